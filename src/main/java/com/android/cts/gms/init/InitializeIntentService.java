/*
 * Runs the one-time setup of many subsystems whenever the installed version code goes up, then a
 * smaller location and device-connection setup on every request. Each intent goes through the
 * action check, then a version comparison against GmsVersionStore. The full sequence runs only
 * when that comparison passes. It covers auth, games, people, plus, location components, ad
 * settings, analytics, device management, account recovery, alarms, reminders, netstats and
 * phenotype. The stored version is written before any of this starts. The trailing steps run
 * unconditionally, so each accepted request ends up calling DeviceConnectionInitializer and
 * AnalyticsSampler.
 */
package com.android.cts.gms.init;

import android.app.IntentService;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.android.cts.gms.ads.identifier.client.AdIdentifierSettings;
import com.android.cts.gms.ads.settings.control.AdsSettingsController;
import com.android.cts.gms.ads.settings.control.AdsSettingsHolder;
import com.android.cts.gms.ads.settings.control.PrefsStateObserver;
import com.android.cts.gms.ads.settings.state.AdPrefsState;
import com.android.cts.gms.analytics.service.PlayLogMonitorIntervalService;
import com.android.cts.gms.analytics.service.RefreshEnabledStateService;
import com.android.cts.gms.auth.AuthInitializer;
import com.android.cts.gms.auth.authzen.GcmReceiverService;
import com.android.cts.gms.auth.be.recovery.AccountRecoveryBackgroundService;
import com.android.cts.gms.common.analytics.AnalyticsLogger;
import com.android.cts.gms.common.download.DownloadAlarmReceiver;
import com.android.cts.gms.common.internal.ArgumentChecks;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.common.util.GmsVersionStore;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.deviceconnection.DeviceConnectionInitializer;
import com.android.cts.gms.games.GamesInitializer;
import com.android.cts.gms.gcm.GmsAutoStarter;
import com.android.cts.gms.mdm.policy.MdmPolicyHandler;
import com.android.cts.gms.mdm.services.SitrepService;
import com.android.cts.gms.mdm.util.MdmUtils;
import com.android.cts.gms.people.PeopleServiceLocator;
import com.android.cts.gms.people.db.PeopleDbHelper;
import com.android.cts.gms.people.debug.DebugLog;
import com.android.cts.gms.people.internal.PeopleLog;
import com.android.cts.gms.people.pub.PeopleProfileActionGatewayActivity;
import com.android.cts.gms.phenotype.service.sync.PhenotypeConfigurator;
import com.android.cts.gms.playlog.service.MonitorAlarmReceiver;
import com.android.cts.gms.plus.PlusInitializer;
import com.android.cts.gms.reminders.service.ReminderServiceStarter;
import com.android.cts.gms.stats.netstats.NetstatsCollectorService;
import com.google.android.location.fused.FusedLocationService;
import com.google.android.location.internal.AnalyticsSampler;
import com.google.android.location.internal.GoogleLocationManagerService;
import com.google.android.location.internal.NlpNetworkProviderSettingsUpdateReceiver;

import java.util.HashSet;

/**
 * As an IntentService, requests are queued and handled one at a time on a single worker thread, so
 * the version compare-and-store never runs concurrently with itself.
 */
public final class InitializeIntentService extends IntentService {
    /**
     * Filled only in the constructor with the two accepted actions; read by the membership test in
     * onHandleIntent.
     */
    private final HashSet allowedActions = new HashSet();

    public InitializeIntentService() {
        // The name given to super labels the IntentService worker thread.
        super("InitializeIntentService");
        this.allowedActions.add("com.android.cts.gms.INITIALIZE");
        this.allowedActions.add("com.android.cts.gms.GMS_UPDATED");
    }

    @Override
    protected final void onHandleIntent(Intent intent) {
        // The membership result is passed to ArgumentChecks.checkArgument, so any action other
        // than INITIALIZE or GMS_UPDATED fails that check.
        ArgumentChecks.checkArgument(this.allowedActions.contains(intent.getAction()));
        int gmsVersion = CryptoUtil.getVersionCode(this);
        // Runs the block only for a strictly higher version. For example, with 100 stored and 101
        // installed, the block runs and stores 101, and a later request at 101 skips it. Because
        // the store is written first, a failure partway through is not retried for the same
        // version.
        if (gmsVersion > GmsVersionStore.getLastVersion()) {
            GmsVersionStore.setLastVersion(gmsVersion);
            Context context = getApplicationContext();

            AnalyticsLogger.initialize();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                if (Log.isLoggable("SecurityFix", Log.DEBUG)) {
                    Log.d("SecurityFix", "Framework version is ICS or greator. No need for fix.");
                }
            } else {
                // Restrict the databases directory to its owner (mode 0700)
                try {
                    String databaseParent;
                    // The file name is never opened; it only yields a path inside the databases
                    // directory.
                    String databasePath = getDatabasePath("fakedb").getPath();
                    // Seven is the length of "/fakedb", so the substring drops the slash and file
                    // name: ".../databases/fakedb" becomes ".../databases".
                    int lastSlash = databasePath.length() - 7;
                    databaseParent = databasePath.substring(0, lastSlash);
                    // FileUtils.setPermissions is reached by reflection; the two -1 arguments are
                    // passed as uid and gid.
                    Integer callStatus = (Integer) Class.forName("android.os.FileUtils")
                            .getMethod("setPermissions", String.class, int.class, int.class, int.class)
                            .invoke(null, databaseParent, 448, -1, -1);
                    // A nonzero status is only logged; initialization continues either way.
                    if (callStatus != 0) {
                        Log.e("SecurityFix", "FileUtils.setPermissions failed with error code " + callStatus);
                    }
                } catch (Exception exception) {
                    // Any reflection or call failure lands here and is logged, and the rest of
                    // initialization still runs.
                    Log.e("SecurityFix", "Failed to restrict readability of the dir to owner.", exception);
                }
            }
            AuthInitializer.initialize(context);
            GamesInitializer.initialize(context);
            GmsAutoStarter.start(context, null);
            PeopleLog.log("People", "initialize");
            DebugLog.log(context, "People", "Package updated, version="
                    + CryptoUtil.getVersionCode(context));
            // Marks the people preference store enabled before its database and gateway activity
            // are initialized below.
            PeopleServiceLocator.getInstance(context).getPreferenceStore().setEnabled(true);

            PeopleDbHelper.initialize(context);
            PeopleProfileActionGatewayActivity.initialize(context);
            PlusInitializer.initialize(context);

            Log.i("LocationInitializer", "Initializing location.");
            PackageManager packageManager = context.getPackageManager();
            ComponentName fusedLocationService = new ComponentName(context, FusedLocationService.class);
            // Only an explicit ENABLED state counts as enabled here, so the default state is
            // treated as disabled.
            boolean isFusedLocationEnabled =
                    packageManager.getComponentEnabledSetting(fusedLocationService) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
            // The fused location service is enabled on API 18+ and disabled below
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // On API 18 and later, a component still in its default state also gets set to
                // enabled explicitly.
                if (!isFusedLocationEnabled) {
                    packageManager.setComponentEnabledSetting(fusedLocationService,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP);
                }
            } else if (isFusedLocationEnabled) {
                // Below API 18, only an explicitly enabled component is switched off; one in the
                // default state is left alone. DONT_KILL_APP keeps the running process alive
                // across the change.
                packageManager.setComponentEnabledSetting(fusedLocationService,
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP);
            }
            NlpNetworkProviderSettingsUpdateReceiver.initialize(context);

            // The location manager service is started if either the gps or the network provider is
            // on; with both off it is skipped.
            boolean enabled = Settings.Secure.isLocationProviderEnabled(context.getContentResolver(), "gps") ||
                    Settings.Secure.isLocationProviderEnabled(context.getContentResolver(), "network");

            if (enabled) {
                Intent networkProviderIntent = new Intent(context,
                        (Class) GoogleLocationManagerService.class);
                // The extra lets the started service tell an init-triggered start from other
                // starts.
                networkProviderIntent.putExtra("fromGmsCoreInit", true);
                context.startService(networkProviderIntent);
            } else {
                Log.d("LocationInitializer", "Location services disabled.");
            }

            AdIdentifierSettings adIdentifierSettings = AdIdentifierSettings.getInstance();
            // The version test comes first and short-circuits, so isDeviceOwnerApp, added in API
            // 18, is never called on older platforms.
            if (VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR2)
                    && ((DevicePolicyManager) context.getSystemService("device_policy"))
                            .isDeviceOwnerApp("com.google.android.apps.enterprise.dmagent")) {
                // Shared state lives in static AdsSettingsHolder fields; the listener is attached
                // before the receiver is registered and before the opt change is requested, so it
                // sees any resulting state change.
                AdsSettingsHolder.stateListener =
                        new PrefsStateObserver();
                AdsSettingsHolder.adPrefsState =
                        new AdPrefsState(context);
                AdsSettingsHolder.adPrefsState.addListener(AdsSettingsHolder.stateListener);
                AdsSettingsHolder.adPrefsState.registerReceiver();
                AdsSettingsHolder.adPrefsState.requestOptChange(2);
                adIdentifierSettings.setManagedByDeviceOwner(true);
            }
            // The controller update is skipped when the settings already report being initialized,
            // including when the device-owner branch ran.
            if (!adIdentifierSettings.isInitialized()) {
                AdsSettingsController.getInstance().update(adIdentifierSettings);
            }

            RefreshEnabledStateService.start(context);
            PlayLogMonitorIntervalService.start(context);
            MdmPolicyHandler.instance.refresh();
            Intent sitrep = SitrepService.createIntent(context, false, 6);
            // createIntent can return null, in which case no sitrep service is started.
            if (sitrep != null) {
                context.startService(sitrep);
            }
            MdmUtils.initialize(context);
            Intent authRecoveryIntent = new Intent(context,
                    (Class) AccountRecoveryBackgroundService.class);
            // Both services get the GMS_UPDATED action so they can distinguish this start from
            // their other entry points.
            authRecoveryIntent.setAction("com.android.cts.gms.GMS_UPDATED");
            context.startService(authRecoveryIntent);
            Intent authzenIntent = new Intent(context,
                    (Class) GcmReceiverService.class);
            authzenIntent.setAction("com.android.cts.gms.GMS_UPDATED");
            context.startService(authzenIntent);

            Intent downloadAlarm = DownloadAlarmReceiver.createIntent((Context) this);
            context.sendBroadcast(downloadAlarm);
            // Explicit by class name, so the broadcast reaches only MonitorAlarmReceiver in this
            // package.
            Intent monitorAlarm = new Intent();
            monitorAlarm.setClassName(context,
                    MonitorAlarmReceiver.class.getName());
            context.sendBroadcast(monitorAlarm);
            ReminderServiceStarter.start(context);
            NetstatsCollectorService.schedule();
            PhenotypeConfigurator.configure(context);
            // This component is addressed by class name string with the INITIALIZE_SUBSCRIPTIONS
            // action rather than by a class reference.
            startService(new Intent("INITIALIZE_SUBSCRIPTIONS").setClassName(this,
                    "com.android.cts.gms.nearby.sharing.NearbySharingIntentService"));
            sendBroadcast(new Intent().setClassName(this,
                    "com.android.cts.gms.lockbox.LockboxAlarmReceiver"));
        }

        // Runs on every accepted request, whether or not the version-gated block ran.
        DeviceConnectionInitializer.initialize(getApplicationContext());

        Context context = getApplicationContext();
        Log.d("LocationInitializer", "Restart initialization of location");
        AnalyticsSampler.initialize(context);
    }
}
