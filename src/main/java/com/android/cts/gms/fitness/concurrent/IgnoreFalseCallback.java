/*
 * Keeps BooleanCallback's dispatch but makes false a no-op, so only true results reach subclass
 * code, while failures are still logged first.
 */
package com.android.cts.gms.fitness.concurrent;

public abstract class IgnoreFalseCallback extends BooleanCallback {
    @Override
    public final void onSuccess(Object obj) {
        super.dispatchResult((Boolean) obj);
    }

    @Override
    public final void onFalse() {
    }
}
