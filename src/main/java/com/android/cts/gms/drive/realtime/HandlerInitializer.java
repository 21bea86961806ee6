/*
 * Turns its executor thread into a looper thread for a HandlerThreadDispatcher.
 */
package com.android.cts.gms.drive.realtime;

import android.os.Handler;
import android.os.Looper;

final class HandlerInitializer implements Runnable {
    final HandlerThreadDispatcher dispatcher;

    HandlerInitializer(HandlerThreadDispatcher handlerThreadDispatcher) {
        this.dispatcher = handlerThreadDispatcher;
    }

    @Override
    public final void run() {
        Looper.prepare();
        this.dispatcher.handler = new Handler();
        // Counts down only after the handler is assigned, so waiters never see it null; loop()
        // blocks, so it must come last.
        this.dispatcher.readyLatch.countDown();
        Looper.loop();
    }
}
