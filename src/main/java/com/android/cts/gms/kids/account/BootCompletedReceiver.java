/*
 * On boot, records the wall-clock time at which the elapsed-realtime counter read zero, then
 * queues timeout processing and a boot follow-up task on KidsApiService.
 */
package com.android.cts.gms.kids.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.common.app.GmsApplication;
import com.android.cts.gms.kids.common.KidsClock;
import com.android.cts.gms.kids.common.KidsComponents;
import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.KidsPreferences;
import com.android.cts.gms.kids.common.service.KidsApiService;
import com.android.cts.gms.kids.timeouts.TimeoutsEntryProcessor;

/** Receives BOOT_COMPLETED, which is sent by the system when the device is turned on. */
public class BootCompletedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        KidsLog.verbose(TAG, "onReceive: action=%s", intent.getAction());
        GmsApplication.initialize();
        // Example: a wall clock of 5,000,000 ms, skew 0 and 40,000 ms elapsed since boot give
        // 4,960,000, the device time when the elapsed counter was zero.
        final long deviceTimeAtElapsedZero = System.currentTimeMillis()
                - KidsClock.getClockSkew() - KidsClock.getElapsedRealtime();
        KidsPreferences.setDeviceTimeAtElapsedZero(deviceTimeAtElapsedZero);
        KidsApiService.submit(context, new TimeoutsEntryProcessor());
        KidsApiService.submit(context, new BootCompletedListener(this));
    }

    private static final String TAG = "BootCompletedReceiver";
}
