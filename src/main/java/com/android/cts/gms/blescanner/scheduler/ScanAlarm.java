package com.android.cts.gms.blescanner.scheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * A wake-up alarm at an elapsed realtime: it broadcasts its action to this package, and its
 * receiver, registered while the alarm is set, tells the callback.
 */
final class ScanAlarm extends BroadcastReceiver {
    private final Context context;
    private final AlarmCallback callback;
    private final String action;
    private final PendingIntent intent;
    private boolean registered;

    ScanAlarm(Context context, AlarmCallback callback, String action) {
        this.context = context;
        this.callback = callback;
        this.action = action;
        // The package limits the broadcast to this app. PendingIntents with the same action and
        // request code 0 are one intent, so alarms sharing an action cancel each other.
        this.intent = PendingIntent.getBroadcast(context, 0,
                new Intent(action).setPackage(context.getPackageName()), PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * A later call replaces the earlier time, because set on the same PendingIntent replaces its
     * alarm. Since API 19 set is inexact, so it may fire late.
     */
    final synchronized void schedule(long elapsedRealtimeMillis) {
        if (!registered) {
            // Registered on the first schedule only. RECEIVER_NOT_EXPORTED keeps other apps'
            // broadcasts out.
            context.registerReceiver(this, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
            registered = true;
        }
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                .set(AlarmManager.ELAPSED_REALTIME_WAKEUP, elapsedRealtimeMillis, intent);
    }

    final synchronized void cancel() {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(intent);
        // The guard lets cancel run without schedule, or twice, since unregistering an unknown
        // receiver throws IllegalArgumentException.
        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not checked, because only this alarm's action is registered.
        callback.onScanTimeout();
    }
}
