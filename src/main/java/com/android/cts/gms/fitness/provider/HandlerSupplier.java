package com.android.cts.gms.fitness.provider;

import com.google.l.a.bc;

/**
 * Lets the hardware provider get the registry's shared handler lazily.
 */
final class HandlerSupplier implements bc {
    final FitnessRegistryImpl outer;

    HandlerSupplier(FitnessRegistryImpl outer) {
        this.outer = outer;
    }

    @Override
    public final Object a() {
        return outer.handler;
    }
}
