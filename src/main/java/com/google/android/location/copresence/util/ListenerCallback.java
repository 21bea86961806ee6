package com.google.android.location.copresence.util;

/** Tells one listener of a ListenerRegistry about one event. */
public interface ListenerCallback {
    /**
     * The event is passed unchanged to each listener in turn.
     */
    void invoke(Object listener, Object event);
}
