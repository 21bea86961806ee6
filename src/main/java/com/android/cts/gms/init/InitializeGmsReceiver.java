package com.android.cts.gms.init;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.common.util.CryptoUtil;

/**
 * Listens for GMS package updates and initialize requests and starts the service
 * that runs GMS initialization tasks.
 */
public final class InitializeGmsReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Only these two actions start initialization. The action is passed through so the
        // service's allowed-action check accepts it. Other actions are ignored.
        if ("com.android.cts.gms.GMS_UPDATED".equals(action)
                || "com.android.cts.gms.INITIALIZE".equals(action)) {
            context.startService(CryptoUtil.createInitializeIntent(action));
        }
    }
}
