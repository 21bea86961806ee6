package com.android.cts.gms.car;

/** The car's phone status channel; made when the car offers it. */
abstract class CarListenerService extends CarPhoneStatusStub implements ChannelHost {
    volatile boolean active;
    final Object lock = new Object();
    LinkedListener<CarPhoneStatusEventListener> listener;

    /** Unlinks and drops the client listener. */
    final void release() {
        // Needs a linked listener; a second call finds null. Unlinked before being dropped so
        // death no longer reaches it.
        listener.binder.asBinder().unlinkToDeath(listener, 0);
        listener = null;
    }
}
