package com.android.cts.gms.analytics.service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.android.cts.gms.common.config.ConfigFlag;
import com.android.cts.gms.playlog.service.MonitorAlarmReceiver;

/**
 * Sets the play-log monitor's alarm to repeat at the interval of its setting: each time it goes
 * off, the monitor sends what the log store holds.
 */
public final class PlayLogMonitorIntervalService extends IntentService {
    /** A day, in milliseconds. */
    static final ConfigFlag<Long> monitorIntervalMillis =
            ConfigFlag.create("analytics.playlog_monitor_interval_millis", 86400000L);

    public PlayLogMonitorIntervalService() {
        super("PlayLogMonitorIntervalService");
    }

    public static void start(Context context) {
        context.startService(new Intent(context, PlayLogMonitorIntervalService.class));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The flag is read on every run, so a changed interval takes effect the next time the
        // service starts. The default of 86400000 ms is one day, and the first firing comes one
        // interval after now.
        long interval = monitorIntervalMillis.get();
        // The same request code 0 and the same receiver intent give an equal PendingIntent on
        // every run, so the alarm manager replaces the earlier repeating alarm rather than adding
        // another. ELAPSED_REALTIME does not wake the device.
        PendingIntent alarm = PendingIntent.getBroadcast(this, 0,
                new Intent(this, MonitorAlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).setInexactRepeating(
                AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + interval, interval,
                alarm);
    }
}
