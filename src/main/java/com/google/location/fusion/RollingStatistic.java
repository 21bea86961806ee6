package com.google.location.fusion;

/** A statistic over a stream of values. */
public abstract class RollingStatistic {

    public abstract void add(float value);

    /** How many values the statistic covers. */
    public abstract int size();

    /**
     * The total of the values that size counts.
     */
    public abstract float getSum();
}
