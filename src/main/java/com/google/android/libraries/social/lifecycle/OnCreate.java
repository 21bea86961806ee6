package com.google.android.libraries.social.lifecycle;

import android.os.Bundle;

/**
 * Follows the screen's creation, with its saved state.
 */
public interface OnCreate extends com.google.android.libraries.social.i.ak {
    /**
     * savedInstanceState is null when the screen starts fresh rather than being re-created.
     */
    void onCreate(Bundle savedInstanceState);
}
