package com.android.cts.gms.gcm.nts;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * The scheduler's next wake-up window; the alarm fires a broadcast that wakes the scheduler.
 */
public final class WakeupAlarm {
    static final String ACTION_WAKEUP = "com.android.cts.gms.gcm.nts.ACTION_WAKEUP";

    final Context context;
    final AlarmManager alarmManager;
    final PendingIntent alarmIntent;
    /** Wake-ups go through the platform's wake-up service instead of an own alarm. */
    boolean useWakeupService;
    /**
     * Starts at Long.MAX_VALUE, later than any real time.
     */
    long expiryWakeup = Long.MAX_VALUE;
    long earliestWakeup = Long.MAX_VALUE;
    int constraints = -1;

    WakeupAlarm(Context context) {
        this.context = context;
        this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The explicit package limits delivery to this app; FLAG_IMMUTABLE keeps holders of the
        // intent from filling it in.
        this.alarmIntent = PendingIntent.getBroadcast(context, 0,
                new Intent(ACTION_WAKEUP).setPackage(context.getPackageName()),
                PendingIntent.FLAG_IMMUTABLE);
        // Not exported, so only this app's own broadcasts reach onTriggered.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                NetworkScheduler.onTriggered();
            }
        }, new IntentFilter(ACTION_WAKEUP), Context.RECEIVER_NOT_EXPORTED);
    }

    static Intent createIntent(String action) {
        return new Intent(action).setPackage("com.android.cts.gms");
    }
}
