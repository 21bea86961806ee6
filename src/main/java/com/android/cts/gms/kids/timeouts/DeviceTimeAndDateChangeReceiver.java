package com.android.cts.gms.kids.timeouts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.kids.common.KidsClock;
import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.KidsPreferences;
import com.android.cts.gms.kids.common.service.KidsApiService;

/**
 * Enabled while a kid account is set up. When the device's time, date or time zone is changed,
 * the device time at elapsed zero is worked out again, as at boot, and the timeouts are processed
 * again.
 */
public class DeviceTimeAndDateChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        KidsLog.verbose("DeviceTimeAndDateChangeReceiver", "onReceive: action=%s",
                intent.getAction());
        // Recomputed because the wall clock moved while elapsed realtime did not. Example: wall
        // 1,000,000, skew 0, elapsed 400,000 gives 600,000.
        KidsPreferences.setDeviceTimeAtElapsedZero(System.currentTimeMillis()
                - KidsClock.getClockSkew() - KidsClock.getElapsedRealtime());
        // Timeouts are processed again against the new time base.
        KidsApiService.submit(context, new TimeoutsEntryProcessor());
    }
}
