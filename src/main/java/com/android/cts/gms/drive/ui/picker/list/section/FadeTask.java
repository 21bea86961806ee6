/*
 * Runnable driving the scroller's fade-out: a run while the scroller is outside state 4 records a
 * 200 ms fade and enters state 4; later runs redraw the host view until the alpha reaches zero,
 * then set state 0.
 */
package com.android.cts.gms.drive.ui.picker.list.section;

import android.os.SystemClock;

/**
 * Used to fade away the {@link FastScroller} in 200ms.
 */
public final class FadeTask implements Runnable {
    long duration;
    long startTime;
    final FastScroller scroller;

    public FadeTask(FastScroller scroller2) {
        this.scroller = scroller2;
    }

    public final int getAlpha() {
        int i = 0;
        if (this.scroller.state != 4) {
            return 208;
        }
        long uptimeMillis = SystemClock.uptimeMillis() - this.startTime;
        if (uptimeMillis <= this.duration) {
            // Linear fall from 208; e.g. 100 ms into a 200 ms fade gives 208 - 104 = 104.
            i = (int) (208 - ((uptimeMillis * 208) / this.duration));
        }
        return i;
    }

    @Override
    public final void run() {
        if (this.scroller.state != 4) {
            this.duration = 200L;
            this.startTime = SystemClock.uptimeMillis();
            this.scroller.setState(4);
            return;
        }
        if (getAlpha() > 0) {
            this.scroller.hostView.invalidate();
        } else {
            this.scroller.setState(0);
        }
    }
}
