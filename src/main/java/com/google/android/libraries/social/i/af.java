package com.google.android.libraries.social.i;

/**
 * Follows the screen's start.
 */
public interface af extends ak {
    /**
     * w.a() calls this for each registered af, in the order they were registered.
     */
    void a();
}
