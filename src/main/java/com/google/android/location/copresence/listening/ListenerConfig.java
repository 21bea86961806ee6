package com.google.android.location.copresence.listening;

/** A medium's listening windows: each lasts {@code listenDuration} ms, one starts every {@code listenInterval} ms. */
public final class ListenerConfig {
    public final long listenDuration;
    public final long listenInterval;

    /**
     * Both values are in milliseconds. For example, 5000 and 60000 listen for 5 s in every minute.
     */
    public ListenerConfig(long listenDuration, long listenInterval) {
        this.listenDuration = listenDuration;
        this.listenInterval = listenInterval;
    }
}
