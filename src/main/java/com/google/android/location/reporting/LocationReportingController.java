package com.google.android.location.reporting;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.location.reporting.config.ReportingConfig;

/**
 * Starts and stops the collection of location and activity reports as the reporting state of
 * the accounts changes.
 */
public class LocationReportingController {
    /**
     * Starts false, so the first active config logs "Starting".
     */
    private boolean active;

    /** The pending intent that starts the service with the intent (the alarms' and requests'). */
    public static PendingIntent createPendingIntent(Context context, Intent intent) {
        // Request code 0 with FLAG_UPDATE_CURRENT: intents that compare equal share one
        // PendingIntent, and the newest extras replace the old ones. FLAG_IMMUTABLE keeps the
        // holders from changing it.
        return PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Collection runs while reporting is active for some account; the reason goes to the log. */
    public synchronized void updateActiveState(ReportingConfig config, String reason) {
        boolean nowActive = config.isReportingActive();
        // Logs only on a change of state, so repeated updates with the same state stay quiet.
        if (nowActive != active && Log.isLoggable("GCoreUlr", Log.INFO)) {
            Log.i("GCoreUlr", (nowActive ? "Starting" : "Stopping") + " reporting: " + reason);
        }
        active = nowActive;
    }
}
