package com.google.android.location.fused;

import android.location.Location;

/**
 * What a request handler knows of the device between settings: the last fused fix, and whether
 * it waits for the device to move before using GPS again.
 */
final class HandlerState {
    Location lastFix;
    /**
     * Set after a fused fix at a long interval; cleared by motion or by shorter settings.
     */
    boolean waitingForMotion;
}
