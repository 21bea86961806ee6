/*
 * On a user switch broadcast, logs the action and the current process id, then starts
 * AccountSetupService. The receiver itself does no account work.
 */
package com.android.cts.gms.kids.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.kids.common.KidsLog;

final class UserSwitchReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        KidsLog.verbose("UserSwitchListenerService", "user switched: %s", intent.getAction());
        KidsLog.verbose("UserSwitchListenerService",
                "From receiver, process id: %s", Integer.valueOf(android.os.Process.myPid()));
        context.startService(new Intent(context, AccountSetupService.class));
    }
}
