package com.android.cts.gms.car;

import android.util.Log;

/**
 * While a car is connected: an uncaught exception first resets the system state the car service
 * changed, then goes on to the handler that was there before.
 */
final class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final CarServiceImpl service;
    final Thread.UncaughtExceptionHandler previous;

    UncaughtExceptionHandler(CarServiceImpl service, Thread.UncaughtExceptionHandler previous) {
        this.service = service;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // A failed reset is only logged, so it does not keep the exception from reaching the
        // previous handler.
        try {
            CarServiceImpl.resetSystemStateOnCrash(service);
        } catch (Exception e) {
            Log.e("CAR.SERVICE", "reset on crash failed", e);
        }
        // With no previous handler, the exception ends here after the reset.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
