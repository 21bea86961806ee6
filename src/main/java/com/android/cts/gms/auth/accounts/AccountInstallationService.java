package com.android.cts.gms.auth.accounts;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Installs a kids account once its post sign-in flow is done: the flow sends the pending intent
 * that the sign-in made, with the server's answer kept in it.
 */
public class AccountInstallationService extends IntentService {
    /**
     * Key of the parcelable installation data in the service intent.
     */
    static final String EXTRA_DATA = "installation_data";

    public AccountInstallationService() {
        super("AccountInstallationService");
    }

    static PendingIntent createPendingIntent(Context context, AccountInstallationData data) {
        // One pending intent an account (extras do not tell pending intents apart).
        Intent intent = new Intent(context, AccountInstallationService.class)
                .setIdentifier(data.email).putExtra(EXTRA_DATA, data);
        // FLAG_UPDATE_CURRENT puts the latest data into an existing intent for the same email.
        // FLAG_IMMUTABLE stops the sender from changing it.
        return PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The intent may be null when the system restarts the service.
        AccountInstallationData data = intent == null ? null
                : intent.getParcelableExtra(EXTRA_DATA, AccountInstallationData.class);
        if (data == null) {
            Log.w("AccountInstallation", "no installation data");
            return;
        }
        // Runs on the worker thread of the IntentService, so the token response is built off the
        // main thread.
        new AccountSignIn(this, "com.google").buildTokenResponse(AccountSignIn.toParameterMap(data),
                data.addAccount, data.notify, data.setAsDefault);
    }
}
