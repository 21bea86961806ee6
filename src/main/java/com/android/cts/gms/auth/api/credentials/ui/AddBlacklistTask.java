/*
 * Runs CredentialManagerClient.invokeRemote on a background thread, passing the selected option's
 * credential id, the activity's package name and true. It then finishes the
 * CredentialsSaveConfirmationActivity that started it.
 */
package com.android.cts.gms.auth.api.credentials.ui;

import android.os.AsyncTask;
import android.util.Log;

import com.android.cts.gms.auth.api.credentials.CredentialException;
import com.android.cts.gms.auth.api.credentials.CredentialManagerClient;

final class AddBlacklistTask extends AsyncTask {
    final CredentialsSaveConfirmationActivity activity;

    AddBlacklistTask(CredentialsSaveConfirmationActivity activity) {
        this.activity = activity;
    }

    protected final Object doInBackground(Object[] voidArr) {
        return addToBlacklist();
    }

    /**
     * It returns null because the task's result is not used.
     */
    private Void addToBlacklist() {
        try {
            new CredentialManagerClient(this.activity)
                    .invokeRemote(this.activity.selectedOption.credential.id,
                            this.activity.packageName, true);
        } catch (CredentialException e) {
            Log.e("CredentialsApi", "Exception when adding app to blacklist: " + e.getMessage(), e);
        }
        // The activity is finished whether the remote call succeeds or throws, so a
        // CredentialException only leaves a log entry.
        this.activity.finish();
        return null;
    }
}
