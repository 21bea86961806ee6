/*
 * Drives the location reporting prompt for one account by connecting an API client, loading
 * reporting settings and picking which message dialog to offer. connect() first reattaches this
 * helper to dialogs still found under the four known tags, then starts the client. onConnected
 * requests settings through SettingsLoadCallback and registers SettingsChangeReceiver, so later
 * settings broadcasts trigger a reload. A connection failure stores its status code in errorCode,
 * and a non-zero code keeps isClientReady false. Dialog button presses come back through onAdded,
 * which acts according to the tag. disconnect() unregisters the receiver and disconnects the
 * client.
 */
package com.android.cts.gms.social.location;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.location.intents.LocationIntents;
import com.android.cts.gms.location.reporting.ReportingSettings;
import com.android.cts.gms.location.reporting.ReportingSettingsFactory;

public final class LocationReportingHelper implements ConnectionCallbacks,
        ConnectionFailedListener, ResultListener {
    /**
     * Zero means no connection failure has been recorded; any other value, copied from a
     * ConnectionResult, keeps isClientReady false.
     */
    int errorCode = 0;
    final Context context;
    private final android.support.v4.app.v fragmentManager;
    /**
     * Written only by SettingsLoadCallback. It is cleared when reporting is not allowed, and is
     * set to a verified resolving intent, or null, when the settings cannot open directly.
     */
    Intent fallbackIntent;
    private final Account account;
    /**
     * One instance is kept so that disconnect() unregisters the same object that onConnected
     * registered.
     */
    private final BroadcastReceiver settingsReceiver = new SettingsChangeReceiver(this);
    private Refreshable listener;
    private ApiClient2 apiClient;
    /**
     * Prevents a second registration if onConnected runs again, and prevents unregistering a
     * receiver that was never registered.
     */
    private boolean receiverRegistered;
    /**
     * Null until the first getSettings result arrives; the dialog and setup checks below require
     * it to be non-null.
     */
    ReportingSettings settings;
    /**
     * These three texts are rebuilt from resources on every showDialogs call.
     */
    private String title;
    private String manualMessage;
    private String multiAccountMessage;
    
    public LocationReportingHelper(Context context,
                                   String accountName,
                                   android.support.v4.app.v fragmentManager,
                                   Refreshable listener) {
        this.context = context;
        // The account type is fixed to "com.google"; only the name comes from the caller.
        this.account = new Account(accountName, "com.google");
        this.fragmentManager = fragmentManager;
        this.listener = listener;
        // This helper registers itself for both connection callbacks and failures, so the client
        // reports into onConnected, onConnectionSuspended and onConnectionFailed below.
        this.apiClient = new ApiClientBuilder(this.context)
        .addApi(ReportingSettingsFactory.API)
        .addConnectionCallbacks((ConnectionCallbacks) this)
        .addOnConnectionFailedListener((ConnectionFailedListener) this).build();
    }

    public final void connect() {
        // Reattaching before connecting makes surviving dialogs under these tags hold this
        // instance as callbacks rather than an earlier one.
        attachToDialog("enable_location_reporting_auto");
        attachToDialog("enable_location_reporting_error");
        attachToDialog("enable_location_reporting_manual ");
        attachToDialog("enable_location_reporting_manual_multi_account");
        this.apiClient.connect();
    }

    public final void disconnect() {
        // Only a receiver registered by onConnected is unregistered; unregistering an unknown
        // receiver throws IllegalArgumentException.
        if (this.receiverRegistered) {
            this.context.unregisterReceiver(this.settingsReceiver);
            this.receiverRegistered = false;
        }
        this.apiClient.disconnect();
    }

    /**
     * Shows at most one dialog. Precedence: location off, then auto-enable, then manual setup
     * (multi-account text when more than one Google account exists).
     */
    public final void showDialogs() {
        Resources resources = this.context.getResources();
        // trim() removes surrounding whitespace from the app name before it is substituted into
        // both messages.
        String appName = resources.getString(com.android.cts.gms.StringResources.reporting_app_name).trim();
        String accountName = this.account.name;
        this.title = resources.getString(com.android.cts.gms.StringResources.reporting_message);
        this.manualMessage = resources.getString(com.android.cts.gms.StringResources.reporting_manual_message, appName);
        this.multiAccountMessage = resources.getString(com.android.cts.gms.StringResources.reporting_multi_account_message, accountName, appName);

        // With a ready client and loaded settings, the inner ternary reduces to
        // !settings.isActive(). The method therefore continues only when reporting is inactive or
        // location is off; active reporting with location on returns without a dialog.
        if (!isClientReady() || settings == null ||
                !((isClientReady() && settings != null ? !settings.isActive() : true) ||
                  !isLocationEnabled())) {
            return;
        }

        MessageDialog dialog;
        // Location off wins even when auto-enable is possible, and onAdded handles this tag by
        // opening location settings first.
        if (!isLocationEnabled()) {
            dialog = MessageDialog.newInstance(
                    this.context.getString(com.android.cts.gms.StringResources.reporting_dialog_title),
                    this.title,
                    this.context.getString(com.android.cts.gms.StringResources.reporting_settings_button),
                    this.context.getString(com.android.cts.gms.StringResources.reporting_cancel_button));
            dialog.callbacks = this;
            dialog.a(this.fragmentManager, "enable_location_reporting_manual ");
            return;
        } else if (isClientReady() && settings != null ?
                    settings.canAutoEnable() : false) {
            dialog = MessageDialog.newInstance(
                    this.context.getString(com.android.cts.gms.StringResources.reporting_dialog_title),
                    this.title,
                    this.context.getString(com.android.cts.gms.StringResources.reporting_enable_button),
                    this.context.getString(com.android.cts.gms.StringResources.reporting_cancel_button));
            dialog.callbacks = this;
            dialog.a(this.fragmentManager, "enable_location_reporting_auto");
            return;
        } else if (needsSetup()) {
            // hasGoogleAccount is true only when more than one account of the type exists, which
            // selects the message that names the account in use.
            if (hasGoogleAccount(context)) {
                dialog = MessageDialog.newInstance(
                        this.context.getString(com.android.cts.gms.StringResources.reporting_multi_account_title),
                        this.multiAccountMessage,
                        this.context.getString(com.android.cts.gms.StringResources.reporting_settings_button),
                        this.context.getString(com.android.cts.gms.StringResources.reporting_cancel_button));
                dialog.callbacks = this;
                dialog.a(this.fragmentManager,
                        "enable_location_reporting_manual_multi_account");
                return;
            } else {
                dialog = MessageDialog.newInstance(
                        this.context.getString(com.android.cts.gms.StringResources.reporting_dialog_title),
                        this.manualMessage,
                        this.context.getString(com.android.cts.gms.StringResources.reporting_settings_button),
                        this.context.getString(com.android.cts.gms.StringResources.reporting_cancel_button));
                dialog.callbacks = this;
                dialog.a(this.fragmentManager, "enable_location_reporting_manual ");
                return;
            }
        }
        // Reaching this point means reporting is inactive, location is on, auto-enable is not
        // possible and no setup route exists, so no dialog is offered.
        return;
    }

    public final boolean isClientReady() {
        // Both conditions are required: a connected client still counts as not ready while a
        // failure code is recorded.
        return this.apiClient.isConnected() && this.errorCode == 0;
    }

    public final boolean needsSetup() {
        // A setup route exists when the reporting settings can open directly or
        // SettingsLoadCallback found a verified fallback activity.
        return isClientReady() && this.settings != null &&
                (this.settings.canOpenSettings() || this.fallbackIntent != null);
    }

    public final void launchSetup() {
        if (!needsSetup()) {
            return;
        } else if (this.settings.canOpenSettings()) {
            Intent intent = LocationIntents.reportingSettings(this.account);
            // NEW_TASK is needed because context is not required to be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // setPackage restricts intent resolution to that single package.
            intent.setPackage("com.android.cts.gms");
            this.context.startActivity(intent);
        } else if (this.fallbackIntent != null) {
            this.context.startActivity(this.fallbackIntent);
        }
    }

    // True when at least one provider other than the passive one is enabled.
    private boolean isLocationEnabled() {
        LocationManager locationManager =
                (LocationManager) this.context.getSystemService("location");
        // noProviders is 1 when getProviders(true) returns an empty list and 0 otherwise; the
        // value is only compared with zero below.
        int noProviders = locationManager.getProviders(true).size() == 0 ? 1 : 0;
        // Example: a list holding only "passive" makes onlyPassive true and the method return
        // false, while "gps" plus "passive" returns true.
        boolean onlyPassive =
        locationManager.getProviders(true).size() == 1 ?
                locationManager.getProviders(true).get(0).equals(
                                                    LocationManager.PASSIVE_PROVIDER) : false;
        return noProviders == 0 && !onlyPassive;
    }

    /**
     * Called when auto-enable cannot start and when StatusCallback reports a failed enable. Its
     * tag routes the button to the location-or-setup branch of onAdded.
     */
    final void showErrorDialog() {
        MessageDialog dialog = 
        MessageDialog.newInstance(this.context.getString(com.android.cts.gms.StringResources.reporting_dialog_title),
                                  this.context.getString(com.android.cts.gms.StringResources.reporting_error_message, this.account.name),
                                  this.context.getString(com.android.cts.gms.StringResources.reporting_settings_button),
                                  this.context.getString(com.android.cts.gms.StringResources.reporting_cancel_button));
        dialog.callbacks = this;
        dialog.a(this.fragmentManager, "enable_location_reporting_error");
    }

    // Reattaches this helper to a dialog that is still shown under the given tag.
    private void attachToDialog(String tag) {
        // The lookup result is cast to MessageDialog; a null result means no dialog exists under
        // that tag, and nothing changes.
        MessageDialog dialog = (MessageDialog) this.fragmentManager.a(tag);
        if (dialog != null) {
            dialog.callbacks = this;
        }
    }

    @Override
    public final void onAdded(String tag) {
        boolean didSomething = false;
        // Readiness and location state are checked again at press time because they can change
        // after the dialog is offered.
        if ("enable_location_reporting_auto".equals(tag)) {
            if (isClientReady() && isLocationEnabled()) {
                didSomething = true;
                // The result goes to StatusCallback, which reacts only when the status is a
                // failure.
                ReportingSettingsFactory.reportingApi.enableAutomatically(this.apiClient, this.account)
                .setResultCallback(new StatusCallback(this));
            }
            if (!didSomething) {
                // The error dialog's tag leads to the branch below, which opens location settings
                // or runs setup.
                showErrorDialog();
                return;
            }
            return;
        }
        if ("enable_location_reporting_manual ".equals(tag) ||
            "enable_location_reporting_manual_multi_account".equals(tag) ||
            "enable_location_reporting_error".equals(tag)) {
            // Location off takes precedence here as well, matching the order used in showDialogs.
            if (!isLocationEnabled()) {
                Context context = this.context;
                Intent intent = new Intent(
                       "com.android.cts.gms.location.settings.GOOGLE_LOCATION_SETTINGS");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("com.android.cts.gms");
                // A missing settings activity is logged instead of thrown, so the button press
                // then does nothing.
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    Log.e("GCoreLocationSettings", "Problem while starting settings activity" +
                            intent);
                    return;
                }
            } else {
                // launchSetup checks needsSetup again, so it does nothing if no setup route
                // remains.
                launchSetup();
            }
            return;
        }

        return;
    }

    @Override
    public final void onRemoved(String str) {
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // loadSettings checks isClientReady itself, so no request is made while a failure code is
        // recorded.
        loadSettings();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.android.cts.gms.location.reporting.SETTINGS_CHANGED");
        if (!this.receiverRegistered) {
            this.context.registerReceiver(this.settingsReceiver, intentFilter);
            this.receiverRegistered = true;
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        // Only the listener is refreshed; settings and errorCode keep their values.
        notifyListener();
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // A non-zero code stored here keeps isClientReady false, which blocks every dialog and
        // setup path until errorCode changes.
        this.errorCode = connectionResult.statusCode;
        notifyListener();
    }

    final void loadSettings() {
        if (isClientReady()) {
            // The request is asynchronous, and SettingsLoadCallback later fills settings and
            // fallbackIntent. SettingsChangeReceiver also calls this method on each
            // settings-changed broadcast.
            ReportingSettingsFactory.reportingApi.getSettings(this.apiClient, this.account)
                    .setResultCallback(new SettingsLoadCallback(this));
            // The listener is refreshed right after the request, before the callback runs, so at
            // this point it still sees the previous settings.
            notifyListener();
        }
    }

    private void notifyListener() {
        // With a null listener, changes are simply not reported.
        if (this.listener != null) {
            this.listener.refresh();
        }
    }

    /**
     * True when more than one Google-type account exists on the device, not just the one in use.
     */
    static boolean hasGoogleAccount(Context context) {
        return AccountManager.get(context).getAccountsByType("com.google").length > 1;
    }
}
