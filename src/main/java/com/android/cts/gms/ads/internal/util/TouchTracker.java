package com.android.cts.gms.ads.internal.util;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Keeps where and when the ad's view was last touched.
 */
public final class TouchTracker {
    /**
     * -1 marks that no touch has been recorded yet. The event time is in uptime milliseconds.
     */
    private float lastX = -1f;
    private float lastY = -1f;
    private long lastTime = -1L;

    public TouchTracker(Context context) {
    }

    public final void recordTouch(MotionEvent event) {
        lastX = event.getX();
        lastY = event.getY();
        lastTime = event.getEventTime();
    }
}
