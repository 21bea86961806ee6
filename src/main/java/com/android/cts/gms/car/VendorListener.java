package com.android.cts.gms.car;

/** The car's media browser channel; made when the car offers it. */
abstract class VendorListener extends CarMediaBrowserStub implements ChannelHost {
    volatile boolean active;
    final Object lock = new Object();
    /**
     * Holds at most one listener, wrapped so that its binder's death can be watched.
     */
    LinkedListener<CarMediaBrowserEventListener> listener;
}
