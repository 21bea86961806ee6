package com.google.s2.localizer;

/** CellLikelihood's result: the log likelihood of a cell and how many macs were matched. */
public final class BlockTransform {
    /**
     * Both fields start at 0 until the result is filled in.
     */
    public int count;
    public double logLikelihood;
}
