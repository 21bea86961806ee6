/*
 * Saves a change to the option switch for the selected account on a background thread. The
 * constructor captures the new value, persistOption sends it through the activity's client, and
 * any CredentialException is returned for onPostExecute. On failure, onPostExecute flips the
 * switch back, recomputes the enabled state and shows the sign-in save toast.
 */
package com.android.cts.gms.auth.api.credentials.ui;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.auth.api.credentials.CredentialException;
import com.android.cts.gms.auth.api.credentials.CredentialManagerClient;
import com.android.cts.gms.auth.api.credentials.SetAutoSignInCall;

final class PersistOptionTask extends AsyncTask<Void, Void, CredentialException> {

    /**
     * The value the option switch was just set to; its negation is the state restored when the
     * save fails.
     */
    private final boolean enabled;
    final CredentialsSettingsActivity activity;

    @Override
    protected final CredentialException doInBackground(Void... params) {
        return persistOption();
    }

    @Override
    protected final void onPostExecute(CredentialException e) {
        // Success changes nothing on screen, because the switch already shows the new value.
        if (e != null) {
            // Revert the toggle to its previous state
            activity.setCheckedQuietly(activity.optionSwitch, !enabled);
            activity.updateEnabledState();
            Toast.makeText(activity,
                    activity.getResources().getString(StringResources.signInSaveFailed),
                    Toast.LENGTH_LONG).show();
        }
    }

    public PersistOptionTask(CredentialsSettingsActivity credentialsSettingsActivity,
            boolean enabled) {
        super();
        activity = credentialsSettingsActivity;
        this.enabled = enabled;
    }

    private CredentialException persistOption() {
        CredentialException e = null;
        try {
            CredentialManagerClient credentialManagerClient = activity.client;
            String accountName = activity.selectedAccount;
            boolean isEnabled = enabled;
            // Sends the new value with the selected account name; only a CredentialException
            // becomes a returned failure, and other exceptions propagate.
            credentialManagerClient.execute(
                    new SetAutoSignInCall(credentialManagerClient, accountName, isEnabled));
        } catch (CredentialException caught) {
            e = caught;
            Log.e("CredentialsSettingsActivity",
                    "failed to persist change to auto sign-in setting", e);
        }
        return e;
    }
}
