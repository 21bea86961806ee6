package com.android.cts.gms.kids.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.kids.common.CommonUtils;
import com.android.cts.gms.kids.common.KidsLog;

/**
 * Reacts to account changes by starting the user switch listener and triggering the account
 * setup service.
 */
public class AccountChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        KidsLog.verbose(TAG, "onReceive: action=%s", intent.getAction());
        // When sync is not allowed, the broadcast is ignored entirely and neither the listener nor
        // setup is started.
        if (CommonUtils.isSyncDisabled()) {
            UserSwitchListenerService.launch(context);
            AccountSetupService.triggerAlarm();
        }
    }

    private static final String TAG = "AccountChangeReceiver";
}
