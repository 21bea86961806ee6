/*
 * Broadcast receiver that passes every intent it receives to the bound MediaScheduler. It asks for
 * a forced run only when the action equals the FORCE_RESCAN action string.
 */
package com.google.android.libraries.social.mediamonitor;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.google.android.libraries.social.binder.Binder;

public class MediaMonitor extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        boolean forceRescan = "com.google.android.libraries.social.mediamonitor.FORCE_RESCAN".equals(intent.getAction());
        ((MediaScheduler) Binder.get(context, MediaScheduler.class)).schedule(forceRescan);
    }
}
