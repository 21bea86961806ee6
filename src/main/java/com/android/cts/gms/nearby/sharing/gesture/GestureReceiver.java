/*
 * Handles the gesture broadcast registered by GestureDetector2.start, forwarding each qualifying
 * event to the detector's callback.
 */
package com.android.cts.gms.nearby.sharing.gesture;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.location.GestureEvent;

import java.util.List;

public final class GestureReceiver extends BroadcastReceiver {
    final GestureDetector2 detector;

    private GestureReceiver(GestureDetector2 detector) {
        super();
        this.detector = detector;
    }

    /**
     * The byte argument is ignored; it only selects this public constructor.
     */
    public GestureReceiver(GestureDetector2 detector, byte b) {
        this(detector);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("com.android.cts.gms.nearby.sharing.ACTION_GESTURE".equals(intent.getAction())) {
            List<GestureEvent> events = GestureEvent.fromIntent(intent);
            // A null event list ends handling without any callback.
            if (events == null) {
                return;
            }
            for (GestureEvent event : events) {
                // Each event of type 1 triggers one call, so an intent with two such events calls
                // onGestureDetected twice.
                if (event.gestureType == 1) {
                    detector.callback.onGestureDetected();
                }
            }
        }
    }
}
