package com.google.android.libraries.social.lifecycle;

/**
 * Follows the screen's pause.
 */
public interface OnPause extends com.google.android.libraries.social.i.ak {
    /**
     * Every resume of the screen is later followed by a pause.
     */
    void onPause();
}
