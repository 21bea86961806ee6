package com.android.cts.gms.lockbox;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.android.cts.gms.lockbox.flags.LoggingIntervalFlags;

/**
 * The lockbox logging alarm: each time it goes off it sets itself again, the logging interval of
 * its setting later.
 */
public final class LockboxAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The interval is read again on every firing, so a changed flag takes effect from the next
        // alarm on.
        long interval = (Long) LoggingIntervalFlags.loggingIntervalMillis.get();
        // The same request code and explicit intent give an equal PendingIntent each time, so set
        // replaces the pending alarm rather than adding another.
        PendingIntent alarm = PendingIntent.getBroadcast(context, 0,
                new Intent(context, LockboxAlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(
                AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + interval, alarm);
    }
}
