/*
 * Reacts only to the account-change broadcast, scheduling a one-off task that later wakes
 * GcmSchedulerWakeupService to refresh DRT data; all other intents are ignored.
 */
package com.android.cts.gms.ads.social;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.ads.flags.AdsFlags;
import com.android.cts.gms.common.app.GmsApplication;
import com.android.cts.gms.gcm.GcmNetworkManager;
import com.android.cts.gms.gcm.OneoffTaskBuilder;
import com.android.cts.gms.gcm.UserBroadcasts;

/**
 * Schedules a one-off DRT refresh task when the device's accounts change.
 */
public final class DoritosReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("android.accounts.LOGIN_ACCOUNTS_CHANGED".equals(intent.getAction())) {
            // Accounts changed. Schedule a DRT refresh.
            UserBroadcasts.init(context);
            // Adding the user ID gives each user its own tag; the "ads.social.doritos-oneoff"
            // prefix is what the wakeup service matches both to run a refresh and to choose its
            // failure result.
            String oneoffTaskTag = "ads.social.doritos-oneoff" + Integer.toString(UserBroadcasts.getUserId());
            GcmNetworkManager.getInstance(GmsApplication.getInstance()).schedule(new OneoffTaskBuilder()
                    .setServiceClass(GcmSchedulerWakeupService.class)
                    .setTag(oneoffTaskTag)
                    .setExecutionWindow(0L, ((Integer) AdsFlags.oneoffWindowEnd.get()).intValue())
                    .build());
        }
    }
}
