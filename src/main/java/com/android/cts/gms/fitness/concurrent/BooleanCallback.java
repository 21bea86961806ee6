/*
 * Turns a future's outcome into a call to onTrue or onFalse. A successful result is cast to
 * Boolean and dispatched by its value. A failure is logged and then handled as false.
 */
package com.android.cts.gms.fitness.concurrent;

import com.android.cts.gms.fitness.logging.FitnessLog;
import com.google.common.util.concurrent.FutureCallback;

public abstract class BooleanCallback implements FutureCallback {
    @Override
    public void onSuccess(Object obj) {
        dispatchResult((Boolean) obj);
    }

    public final void dispatchResult(Boolean bool) {
        // A null result makes booleanValue throw NullPointerException, and a result that is not a
        // Boolean fails earlier at the cast in onSuccess.
        if (bool.booleanValue()) {
            onTrue();
        } else {
            onFalse();
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        FitnessLog.logErrorWithError(th, "Future call failed");
        onFalse();
    }

    public abstract void onTrue();

    public abstract void onFalse();
}
