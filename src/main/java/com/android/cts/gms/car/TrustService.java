package com.android.cts.gms.car;

/** The car's media playback status channel; made when the car offers it. */
abstract class TrustService extends CarMediaPlaybackStatusStub implements ChannelHost {
    volatile boolean active;
    final Object lock = new Object();
    /**
     * Holds at most one listener, wrapped so that its binder's death can be watched.
     */
    LinkedListener<CarMediaPlaybackListener> listener;
}
