package com.android.cts.gms.common.api;

/**
 * Short name of a listener holder (ListenerHolder): a(event) delivers the event to the listener.
 */
public interface av {
    /**
     * Takes the event in its short-named form, as ax defines it.
     */
    void a(ax event);
}
