/*
 * A Supplier that returns the registry's shared handler on each get, read from the registry field
 * at call time.
 */
package com.android.cts.gms.fitness.provider;

import com.google.common.base.Supplier;

final class HandlerSupplier implements Supplier {
    final FitnessRegistryImpl outer;

    HandlerSupplier(FitnessRegistryImpl outer) {
        this.outer = outer;
    }

    @Override
    public final Object get() {
        return outer.handler;
    }
}
