/*
 * Fetches one credential on a background thread, using the account name, the activity's url value
 * and a credential id, and finishes the activity with it as the result. On success, RESULT_OK
 * carries the converted credential under a fixed extra key. A CredentialException is logged and
 * gives RESULT_CANCELED. Both paths return null, so there is no onPostExecute work.
 */
package com.android.cts.gms.auth.api.credentials.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.android.cts.gms.auth.api.credentials.Credential;
import com.android.cts.gms.auth.api.credentials.CredentialException;
import com.android.cts.gms.auth.api.credentials.CredentialManagerClient;
import com.android.cts.gms.auth.api.credentials.CredentialUtils;
import com.android.cts.gms.auth.api.credentials.SaveCredentialCall;

final class ResolveCredentialTask extends AsyncTask<Void, Void, Void> {

    final PendingCredentialResolutionActivity activity;

    @Override
    protected final Void doInBackground(Void... params) {
        return resolveCredential();
    }

    ResolveCredentialTask(PendingCredentialResolutionActivity pendingCredentialResolutionActivity) {
        super();
        activity = pendingCredentialResolutionActivity;
    }

    private Void resolveCredential() {
        try {
            // A new client is built on the application context for each run, rather than taken
            // from the activity.
            CredentialManagerClient credentialManagerClient =
                    new CredentialManagerClient(
                            activity.getApplicationContext());
            String accountName = activity.accountName;
            // The activity's url value is passed in the calling-package position of the call.
            String callingPackage = activity.url;
            String credentialId = activity.credentialId;
            // The result of execute is unwrapped by getCredential and then converted by
            // toCredential before being attached to the result Intent.
            Credential credential = CredentialUtils
                    .toCredential(CredentialManagerClient
                            .getCredential(credentialManagerClient.execute(
                                    new SaveCredentialCall(credentialManagerClient, accountName,
                                            callingPackage, credentialId))));
            // A failure finishes the activity with an empty Intent and no credential extra.
            activity.setResult(Activity.RESULT_OK,
                    new Intent().putExtra(
                            "com.android.cts.gms.credentials.Credential",
                            credential));
            activity.finish();
        } catch (CredentialException e) {
            Log.e("CredentialsApi",
                    "Exception retrieving credential details: " + e.getMessage(), e);
            activity.setResult(Activity.RESULT_CANCELED, new Intent());
            activity.finish();
        }
        return null;
    }
}
