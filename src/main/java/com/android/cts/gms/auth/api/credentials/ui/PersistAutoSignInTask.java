/*
 * Saves a change to the auto sign-in switch for the selected account on a background thread. The
 * constructor captures the new value, persistSetting sends it through the activity's client, and
 * any CredentialException is returned for onPostExecute. On failure, onPostExecute flips the
 * switch back, recomputes the enabled state and shows a toast.
 */
package com.android.cts.gms.auth.api.credentials.ui;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.auth.api.credentials.CredentialException;
import com.android.cts.gms.auth.api.credentials.CredentialManagerClient;
import com.android.cts.gms.auth.api.credentials.SetAutoSignInFlagCall;

final class PersistAutoSignInTask extends AsyncTask<Void, Void, CredentialException> {

    /**
     * The value the switch was just set to; its negation is the state restored when the save
     * fails.
     */
    private final boolean enabled;
    final CredentialsSettingsActivity activity;

    @Override
    protected final CredentialException doInBackground(Void... params) {
        return persistSetting();
    }

    @Override
    protected final void onPostExecute(CredentialException e) {
        // Success changes nothing on screen, because the switch already shows the new value.
        if (e != null) {
            // Revert the toggle to its previous state
            activity.setCheckedQuietly(activity.autoSignInSwitch, !enabled);
            activity.updateEnabledState();
            Toast.makeText(activity,
                    activity.getResources().getString(StringResources.autoSignInSaveFailed),
                    Toast.LENGTH_LONG).show();
        }
    }

    public PersistAutoSignInTask(CredentialsSettingsActivity credentialsSettingsActivity,
            boolean enabled) {
        super();
        activity = credentialsSettingsActivity;
        this.enabled = enabled;
    }

    private CredentialException persistSetting() {
        CredentialException e = null;
        try {
            CredentialManagerClient credentialManagerClient = activity.client;
            String accountName = activity.selectedAccount;
            boolean isEnabled = enabled;
            // The call's return value is not read; only a CredentialException turns into a
            // returned failure, and other exceptions propagate out of doInBackground.
            credentialManagerClient.execute(
                    new SetAutoSignInFlagCall(credentialManagerClient, accountName, isEnabled));
        } catch (CredentialException caught) {
            e = caught;
            Log.e("CredentialsSettingsActivity",
                    "failed to persist change to auto sign-in setting", e);
        }
        return e;
    }
}
