package com.google.android.libraries.social.lifecycle;

/**
 * Follows the screen's resume.
 */
public interface OnResume extends com.google.android.libraries.social.i.ak {
    /**
     * Called each time the screen comes to the front, not only after creation.
     */
    void onResume();
}
