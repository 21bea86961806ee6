package com.google.android.location.fused;

/**
 * The network provider's side of the fused engine: whether a network fix was asked for and not
 * yet delivered, and the screen state the request levels are split by.
 */
public final class ProviderCallbacks {
    final Object lock = new Object();
    private final Status2 timeSource;
    boolean waitingForLocation;
    long triggerNanos;
    boolean screenOn = true;

    public ProviderCallbacks(Status2 timeSource) {
        this.timeSource = timeSource;
    }

    /** A network fix was asked for now; the next network fix answers it. */
    public void notifyTrigger() {
        synchronized (lock) {
            waitingForLocation = true;
            triggerNanos = Status2.nowNanos();
        }
    }

    public boolean isScreenOn() {
        return screenOn;
    }
}
