/*
 * Routes system broadcasts for context management. An account-list change or a location-reporting
 * deletion request is posted to the event handler as an AccountChangeTask. A services-update
 * broadcast starts ContextManagerService.
 */
package com.google.android.contextmanager.systemstate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.contextmanager.common.TaskNames;
import com.google.android.contextmanager.logging.ContextLogger;
import com.google.android.contextmanager.module.Modules;
import com.google.android.contextmanager.service.ContextManagerService;

public class SystemStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("android.accounts.LOGIN_ACCOUNTS_CHANGED".equals(action) || "com.android.cts.gms.location.reporting.DELETE_OPERATION"
                .equals(action)) {
            // The work is posted rather than done inside onReceive. Both actions share one task
            // class and task name, and the intent is passed along so the task can tell them apart.
            Modules.getEventHandler().post(new AccountChangeTask(this, intent), TaskNames.forTask("HandleLoginAccountsChanged"));
        }
        if ("com.android.cts.gms.GMS_UPDATED".equals(action)) {
            if (Log.isLoggable("ctxmgr", Log.VERBOSE)) {
                ContextLogger.verbose("SystemStateReceiver",
                    "Got com.android.cts.gms.GMS_UPDATED.  Instantiating Context Manager.");
            }
            // Starting the service on update brings the context manager up again without waiting
            // for another trigger.
            context.startService(new Intent(context, ContextManagerService.class));
        }
    }
}
