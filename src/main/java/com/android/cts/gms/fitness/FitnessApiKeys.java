package com.android.cts.gms.fitness;

import com.android.cts.gms.common.api.ApiOptions;

/** The keys under which the fitness API calls run on their clients. */
public final class FitnessApiKeys {
    /**
     * These are two separate instances, each a key of its own.
     */
    public static final ApiOptions apiKey = new ApiOptions();
    public static final ApiOptions altApiKey = new ApiOptions();

    private FitnessApiKeys() {
    }
}
