package com.android.cts.gms.common.download;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * The alarm of the program's downloads: each time it goes off it sets itself again a day later,
 * when pending downloads are looked at next.
 */
public final class DownloadAlarmReceiver extends BroadcastReceiver {
    public static Intent createIntent(Context context) {
        return new Intent(context, DownloadAlarmReceiver.class);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The same request code and intent give the same PendingIntent each time, so this replaces
        // the earlier alarm instead of adding another. ELAPSED_REALTIME does not wake the device,
        // so the alarm goes off at the first wake after a day.
        PendingIntent alarm = PendingIntent.getBroadcast(context, 0, createIntent(context),
                PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(
                AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_DAY,
                alarm);
    }
}
