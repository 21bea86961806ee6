/*
 * Forwards each received broadcast to CredentialSyncReceiverService as its EXTRA_INTENT extra, so
 * the handling runs on that IntentService's worker thread instead of in onReceive.
 */
package com.android.cts.gms.auth.api.credentials.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CredentialSyncReceiverService$Receiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        CredentialSyncReceiverService.LOG
                .debug(String.format("Received intent: %s.", intent));
        context.startService(new Intent(context, CredentialSyncReceiverService.class)
                .putExtra(Intent.EXTRA_INTENT, intent));
    }
}
