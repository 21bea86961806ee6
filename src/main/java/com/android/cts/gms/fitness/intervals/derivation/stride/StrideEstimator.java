package com.android.cts.gms.fitness.intervals.derivation.stride;

/** A stride length (metres) linear in the step cadence: slope times cadence plus base. */
public final class StrideEstimator {
    private final float slope;
    private final float base;

    public StrideEstimator(float slope, float base) {
        this.slope = slope;
        this.base = base;
    }

    public float estimate(float cadence) {
        // There is no clamping here. For example, slope 0.25, base 0.4 and cadence 2 give 0.9.
        return slope * cadence + base;
    }
}
