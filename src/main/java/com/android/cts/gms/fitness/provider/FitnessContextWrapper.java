/*
 * A Context whose application context is itself, so FitnessRegistry.fromContext returns its
 * registry field instead of the singleton.
 */
package com.android.cts.gms.fitness.provider;

import android.content.Context;
import android.content.ContextWrapper;

public final class FitnessContextWrapper extends ContextWrapper {
    FitnessRegistry registry;

    @Override
    public final Context getApplicationContext() {
        return this;
    }

    protected FitnessContextWrapper() {
        super(null);
    }
}
