/*
 * Starts the monitoring intent service and arms a wake-up alarm, using an existing PendingIntent
 * with request code 1 as the sign that an alarm is already armed. Both lookups must use the same
 * request code and intent for that check to work. Time comes from a TimeSource so the alarm base
 * is wall-clock milliseconds.
 */
package com.google.android.libraries.social.mediamonitor;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.libraries.social.binder.Binder;

import java.util.concurrent.TimeUnit;

public class MediaScheduler {
    private static final long delayMillis = TimeUnit.SECONDS.toMillis(10);
    private final Context context;
    private final TimeSource timeSource;

    public MediaScheduler(Context context) {
        this(context, new SystemTimeSource((byte) 0));
    }

    private MediaScheduler(Context context, TimeSource timeSource) {
        this.context = context;
        this.timeSource = timeSource;
    }

    /**
     * Synchronized so that, on this instance, the check for a pending intent and the arming of the
     * alarm happen as one step. The three cases are: nothing pending arms the alarm and starts the
     * service now; pending without force does nothing; pending with force starts the service now
     * without arming a new alarm.
     */
    final synchronized void schedule(boolean forceRunIfPending) {
        boolean pending;
        boolean scheduledNow;
        Intent intent = new Intent(this.context, MediaMonitorIntentService.class);
        // FLAG_NO_CREATE: only returns an intent if one is already scheduled.
        if (PendingIntent.getService(this.context, 1, intent, PendingIntent.FLAG_NO_CREATE) != null) {
            pending = true;
        } else {
            pending = false;
        }
        if (pending) {
            if (Log.isLoggable("MediaMonitor", Log.VERBOSE)) {
                Log.v("MediaMonitor", "Have service call pending");
            }
        } else if (Log.isLoggable("MediaMonitor", Log.VERBOSE)) {
            Log.v("MediaMonitor", "Scheduling MediaTrackerIntentService in " + delayMillis + " millis");
        }
        if (!pending) {
            AlarmManager alarmManager = (AlarmManager) this.context.getSystemService("alarm");
            // FLAG_CANCEL_CURRENT with an RTC_WAKEUP alarm set 10 s from now; for example, a current time
            // of 1000 fires at 11000.
            alarmManager.set(AlarmManager.RTC_WAKEUP, this.timeSource.currentTime() + delayMillis, PendingIntent.getService(this.context, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT));
        }
        if (!pending) {
            scheduledNow = true;
        } else {
            scheduledNow = false;
        }
        if (scheduledNow || forceRunIfPending) {
            MediaMonitor.startWakefulService(this.context, intent);
        }
        Binder.getAll(this.context, MediaScanToken.class);
    }
}
