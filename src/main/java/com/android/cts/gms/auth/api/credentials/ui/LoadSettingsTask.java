/*
 * Loads the selected account's credential settings and never-save app list on a background thread
 * and applies them to the settings activity. doInBackground runs loadSettings, which stores its
 * results in two atomic references, and onPostExecute reads them back on the UI thread to set the
 * two switches and rebuild the app list adapter. On a CredentialException both switches are
 * cleared, the list is emptied and a toast is shown. With no selected account the references stay
 * null and the same cleared state is shown, but without the toast.
 */
package com.android.cts.gms.auth.api.credentials.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.auth.api.credentials.CredentialException;
import com.android.cts.gms.auth.api.credentials.CredentialManagerClient;
import com.android.cts.gms.auth.api.credentials.DeleteCredentialCall;
import com.android.cts.gms.auth.api.credentials.service.AccountCredentialSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

final class LoadSettingsTask extends AsyncTask<Void, Void, CredentialException> {

    /**
     * Written by the background thread and read in onPostExecute; it stays null when no account is
     * selected or the load throws.
     */
    private final AtomicReference<AccountCredentialSettings> settingsRef;
    /**
     * The resolved app infos; null until a load succeeds, in which case onPostExecute substitutes
     * an empty list.
     */
    private final AtomicReference<List<ApplicationInfo>> appsRef;
    final CredentialsSettingsActivity activity;

    @Override
    protected final CredentialException doInBackground(Void... params) {
        return loadSettings();
    }

    @Override
    protected final void onPostExecute(CredentialException e) {
        // A failed load resets both switches and recomputes the enabled state before emptying the
        // list, so the screen shows cleared settings rather than the previous values.
        if (e != null) {
            activity.setCheckedQuietly(activity.optionSwitch, false);
            activity.setCheckedQuietly(activity.autoSignInSwitch, false);
            activity.updateEnabledState();
            showApps(new ArrayList<ApplicationInfo>());
            Toast.makeText(activity,
                    activity.getResources().getString(StringResources.settingsLoadFailed),
                    Toast.LENGTH_LONG).show();
            return;
        }
        // Nothing is loaded when no account is selected; show cleared settings then
        AccountCredentialSettings settings = settingsRef.get();
        activity.setCheckedQuietly(activity.optionSwitch,
                settings != null && settings.signInAllowed);
        activity.setCheckedQuietly(activity.autoSignInSwitch,
                settings != null && settings.autoSignInAllowed);
        showApps(appsRef.get() != null ? appsRef.get() : new ArrayList<ApplicationInfo>());
    }

    /** Lists the apps whose credentials are never saved, in a new adapter. */
    private void showApps(List<ApplicationInfo> apps) {
        // Replaces the activity's list and adapter outright instead of updating the old adapter;
        // the observer is registered before notifyDataSetChanged so that call reaches it.
        activity.neverSaveApps = apps;
        activity.appAdapter = new AppListAdapter(activity, activity, apps);
        activity.appAdapter.registerDataSetObserver(new AppListObserver(activity, (byte) 0));
        activity.appAdapter.notifyDataSetChanged();
    }

    private LoadSettingsTask(CredentialsSettingsActivity credentialsSettingsActivity) {
        super();
        settingsRef = new AtomicReference<>();
        appsRef = new AtomicReference<>(null);
        activity = credentialsSettingsActivity;
    }

    LoadSettingsTask(CredentialsSettingsActivity credentialsSettingsActivity, byte b) {
        this(credentialsSettingsActivity);
    }

    private CredentialException loadSettings() {
        CredentialException e = null;
        // With no selected account nothing is fetched and null is returned, so onPostExecute takes
        // its success path with both references still null.
        if (activity.selectedAccount == null) {
            Log.d("CredentialsSettingsActivity", "no account selected,"
                    + " defaulting to cleared settings");
        } else {
            try {
                CredentialManagerClient credentialManagerClient =
                        activity.client;
                String accountName = activity.selectedAccount;
                // The account's settings come from the "settings" parcelable in the result of
                // executing the call; its accounts list is then treated as package names.
                AccountCredentialSettings accountCredentialSettings =
                        (AccountCredentialSettings) credentialManagerClient.execute(
                                new DeleteCredentialCall(credentialManagerClient,
                                        accountName)).getParcelable("settings");
                List apps = new ArrayList(
                        accountCredentialSettings.accounts.size());

                // Each package name is resolved through PackageManager, and names it cannot find
                // are logged and skipped. For example, three names with one uninstalled package
                // give a two-entry list.
                for (String packageName : accountCredentialSettings.accounts) {
                    try {
                        apps.add(activity
                                .getPackageManager().getApplicationInfo(packageName, 0));
                    } catch (PackageManager.NameNotFoundException notFound) {
                        Log.w("CredentialsSettingsActivity",
                                "unable to find app " + packageName, notFound);
                    }
                }
                // Both references are set only after the loop finishes, so a CredentialException
                // thrown by execute leaves both null.
                settingsRef.set(accountCredentialSettings);
                appsRef.set(apps);
            } catch (CredentialException caught) {
                e = caught;
                Log.e("CredentialsSettingsActivity",
                        "failed to load settings", e);
            }
        }
        // Null means success or no account; a non-null value carries the failure to onPostExecute.
        return e;
    }
}
