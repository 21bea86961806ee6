package com.android.cts.gms.common.api;

/**
 * Delivers one event to a listener held by a ListenerHolder.
 */
public interface ListenerNotifier {
    /**
     * Runs on the holder's looper, always with a non-null listener.
     */
    void deliver(Object listener);

    /** Called instead of deliver when the listener was cleared first. */
    void onDeliveryFailed();
}
