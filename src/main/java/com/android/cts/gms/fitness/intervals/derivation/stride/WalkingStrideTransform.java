package com.android.cts.gms.fitness.intervals.derivation.stride;

import java.util.Map;

/** Distance from steps: each activity's stride estimator, its strides kept within the bounds. */
public final class WalkingStrideTransform {
    private final Map<String, StrideEstimator> estimators;
    private final float minStride;
    private final float maxStride;

    public WalkingStrideTransform(Map<String, StrideEstimator> estimators, Float minStride,
            Float maxStride) {
        this.estimators = estimators;
        // The bounds unbox here, so a null bound throws NullPointerException. The map is held as
        // given, not copied.
        this.minStride = minStride;
        this.maxStride = maxStride;
    }
}
