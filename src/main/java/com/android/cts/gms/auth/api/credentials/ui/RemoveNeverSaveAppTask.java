/*
 * Removes one app from the selected account's never-save list through the activity's client on a
 * background thread. On success, the same ApplicationInfo is dropped from the list adapter. A
 * CredentialException leaves the list as it was, recomputes the enabled state and shows a toast.
 */
package com.android.cts.gms.auth.api.credentials.ui;

import android.content.pm.ApplicationInfo;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.auth.api.credentials.CredentialException;

final class RemoveNeverSaveAppTask extends AsyncTask<Void, Void, CredentialException> {

    private final ApplicationInfo app;
    final CredentialsSettingsActivity activity;

    @Override
    protected final CredentialException doInBackground(Void... params) {
        return removeApp();
    }

    @Override
    protected final void onPostExecute(CredentialException e) {
        if (e != null) {
            activity.updateEnabledState();
            Toast.makeText(activity,
                    activity.getResources().getString(StringResources.appRemoveFailed),
                    Toast.LENGTH_LONG).show();
            return;
        }
        // The adapter is changed only after the remote call has succeeded, so on failure the app
        // stays listed.
        activity.appAdapter.remove(app);
        activity.appAdapter.notifyDataSetChanged();
    }

    public RemoveNeverSaveAppTask(CredentialsSettingsActivity credentialsSettingsActivity,
            ApplicationInfo applicationInfo) {
        super();
        activity = credentialsSettingsActivity;
        app = applicationInfo;
    }

    private CredentialException removeApp() {
        CredentialException e = null;
        try {
            // Passes the selected account name and the package name of the ApplicationInfo given
            // at construction, together with false.
            activity.client.invokeRemote(
                    activity.selectedAccount, app.packageName,
                    false);
        } catch (CredentialException caught) {
            e = caught;
            Log.e("CredentialsSettingsActivity",
                    "failed to remove app from never save list", e);
        }
        return e;
    }
}
