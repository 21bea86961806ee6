/*
 * Runs a Looper on its own thread. It creates the connection's ConnectionHandler there, then
 * releases initLatch so the waiting constructor can continue.
 */
package com.android.cts.gms.wallet.service;

import android.os.Looper;

final class ServiceThread  extends Thread {
    final NetworkPaymentServiceConnection owner;

    ServiceThread(NetworkPaymentServiceConnection owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        Looper.prepare();
        owner.handler = new ConnectionHandler(this);
        owner.initLatch.countDown();
        Looper.loop();
    }
}
