package com.google.android.libraries.social.i;

/**
 * An observer of a screen's lifecycle, registered with its registry (w); it implements the
 * interfaces of the steps it follows.
 */
public interface ak {
}
