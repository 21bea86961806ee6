package com.google.android.libraries.social.i;

/**
 * Follows the screen's stop.
 */
public interface ag extends ak {
    /**
     * w.b() calls this for each registered ag, in the order they were registered.
     */
    void b();
}
