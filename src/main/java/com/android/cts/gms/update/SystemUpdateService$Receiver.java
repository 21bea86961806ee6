/*
 * Logs each broadcast and then routes it. An intent whose action matches the storage status action
 * goes to SystemUpdateService.handleIntent. A null intent or any other action starts an update
 * check instead.
 */
package com.android.cts.gms.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.cts.gms.platform.StorageInfo;

public class SystemUpdateService$Receiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("SystemUpdateService", new StringBuilder("receiver: ")
                .append(intent).toString());
        StorageInfo t = StorageInfo.getInstance();
        if ((intent == null) || (!t.getStatusAction().equals(intent.getAction()))) {
            SystemUpdateService.startUpdateCheck(context, intent);
        } else {
            SystemUpdateService.handleIntent(context, intent, true);
        }
    }
}
