package com.google.android.libraries.social.async;

import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.social.i.w;

/**
 * A main-thread handler for a screen's observers (given the screen's lifecycle registry); what it
 * runs checks the screen's state itself.
 */
public final class LifecycleHandler extends Handler {
    public LifecycleHandler(w lifecycle) {
        // Always uses the main looper, whatever thread builds it; the lifecycle argument is not
        // kept.
        super(Looper.getMainLooper());
    }
}
