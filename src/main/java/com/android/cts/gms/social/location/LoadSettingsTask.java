/*
 * Loads the location sharing settings for the activity's account in the background, paired with a
 * flag saying whether the account should upgrade. onPreExecute refreshes the activity's views
 * first. doInBackground fetches the settings and checks account features off the main thread.
 * onPostExecute writes settings, settingsLoaded and shouldUpgrade back into the activity, updates
 * the sharing state and refreshes the views again.
 */
package com.android.cts.gms.social.location;

import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.os.AsyncTask;
import android.util.Pair;

import java.io.IOException;

import com.android.cts.gms.common.account.AccountFeatureChecker;
import com.android.cts.gms.social.settings.LocationSharingConfig;

final class LoadSettingsTask extends AsyncTask {
    /**
     * Set only in onPostExecute, so it stays false until a result has been delivered.
     */
    boolean loaded;
    final LocationSharingSettingsActivity activity;

    private LoadSettingsTask(LocationSharingSettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored; it only selects this constructor over the private one.
     */
    LoadSettingsTask(LocationSharingSettingsActivity activity, byte b) {
        this(activity);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return loadSettingsPair();
    }

    @Override
    protected final void onPostExecute(Object result) {
        Pair pair = (Pair) result;
        this.loaded = true;
        this.activity.settings = (DeviceLocationSettings) pair.first;
        // True only when settings were fetched (non-null) and sharing is not on; a null fetch
        // result leaves it false.
        this.activity.settingsLoaded = this.activity.settings != null &&
                !this.activity.settings.isSharing();
        this.activity.updateSharingState();
        // pair.second is never null here because loadSettingsPair puts a Boolean into every pair
        // it returns.
        this.activity.shouldUpgrade = (Boolean) pair.second;
        this.activity.refreshViews();
    }

    @Override
    protected final void onPreExecute() {
        this.activity.refreshViews();
    }

    private Pair loadSettingsPair() {
        DeviceLocationSettings deviceLocationSettings =
                new LoadLocationSharingSettingsOperation(
                        this.activity.accountName, this.activity).fetchSettings();
        // When the config flag allows non-plus users, no feature check runs and the upgrade flag
        // is false.
        if ((Boolean) LocationSharingConfig.enableNonPlusUsers.get()) {
            return Pair.create(deviceLocationSettings, Boolean.valueOf(false));
        }
        try {
            return Pair.create(deviceLocationSettings,
                    Boolean.valueOf(!AccountFeatureChecker.hasFeatures(this.activity,
                            this.activity.accountName, AccountFeatureChecker.FEATURES, null).getResult().booleanValue()));
        } catch (OperationCanceledException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } catch (AuthenticatorException e3) {
            e3.printStackTrace();
        }
        // Each of the three account errors falls through to here, so a failed feature check counts
        // as needing an upgrade.
        return Pair.create(deviceLocationSettings, Boolean.valueOf(true));
    }
}
