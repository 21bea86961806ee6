/*
 * Calls invokeRemote on the settings activity's client in the background, passing the selected
 * account, this app's package name and true. The result is then applied on the UI thread. On
 * success the app is appended to the activity's appAdapter. On failure the enabled state is
 * refreshed and a toast is shown.
 */
package com.android.cts.gms.auth.api.credentials.ui;

import android.content.pm.ApplicationInfo;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.auth.api.credentials.CredentialException;

final class AddNeverSaveAppTask extends AsyncTask {
    final CredentialsSettingsActivity activity;
    private final ApplicationInfo app;

    public AddNeverSaveAppTask(CredentialsSettingsActivity activity, ApplicationInfo app) {
        this.activity = activity;
        this.app = app;
    }

    /**
     * This returns true only when invokeRemote completes without a CredentialException.
     * onPostExecute then relies on that Boolean.
     */
    private Boolean addApp() {
        try {
            this.activity.client.invokeRemote(this.activity.selectedAccount, this.app.packageName,
                    true);
            return true;
        } catch (CredentialException e) {
            Log.e("CredentialsSettingsActivity", "failed to remove app from never save list", e);
            return false;
        }
    }

    protected final Object doInBackground(Object[] voidArr) {
        return addApp();
    }

    /**
     * AsyncTask runs this on the UI thread, so it is safe to touch views and the adapter here.
     */
    protected final void onPostExecute(Object obj) {
        if (!((Boolean) obj).booleanValue()) {
            this.activity.updateEnabledState();
            Toast.makeText(this.activity,
                    this.activity.getResources().getString(StringResources.updateFailedMessage),
                    Toast.LENGTH_LONG).show();
            return;
        }
        // The change reaches the screen only through notifyDataSetChanged on the next line, which
        // informs the adapter's registered observers.
        this.activity.appAdapter.add(this.app);
        this.activity.appAdapter.notifyDataSetChanged();
    }
}
