package com.google.android.libraries.social.lifecycle;

import android.os.Bundle;

/**
 * Follows the screen's saving of its state.
 */
public interface OnSaveInstanceState extends com.google.android.libraries.social.i.ak {
    /**
     * Values put into outState come back in OnCreate's savedInstanceState.
     */
    void onSaveInstanceState(Bundle outState);
}
