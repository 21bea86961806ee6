package com.android.cts.gms.playlog.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.playlog.uploader.UploadService;

/**
 * The play-log monitor's alarm: sends what the log store holds to the log server.
 */
public final class MonitorAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The upload is handed to the service, because a receiver's onReceive must return quickly.
        context.startService(new Intent(context, UploadService.class));
    }
}
