/*
 * Handles intents for the dispatching service on the handler's looper and routes each one by
 * action. The actions cover location, activity, location status, BLE scans, world update,
 * active-state update, upload scheduling, insistent sync and wifi work. An intent with no action
 * is treated as legacy: its alarm and pending intent are cancelled. While reporting is inactive,
 * only world update, active-state update and insistent sync go through; every other action is
 * dropped with a warning. The world updater and sync helper are built once in the constructor from
 * the service's shared stores, while the location and activity reporters are built lazily on first
 * use and then reused.
 */
package com.google.android.location.reporting.service;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.android.cts.gms.location.ActivityRecognitionResult;
import com.android.cts.gms.location.LocationStatus;
import com.google.android.location.activity.ActivityScheduler;
import com.google.android.location.apps.App;
import com.google.android.location.apps.AppInfo;
import com.google.android.location.reporting.ActivityReportHandler;
import com.google.android.location.reporting.LocationReporter;
import com.google.android.location.reporting.LocationReportingController;
import com.google.android.location.reporting.ReportingDispatcher;
import com.google.android.location.reporting.UploadScheduler;
import com.google.android.location.reporting.ble.ParcelableBleScan;
import com.google.android.location.reporting.config.ReportingConfig;
import com.google.android.location.reporting.common.ConfigUtil;
import com.google.android.location.reporting.c.ContextChecks;
import com.google.android.location.reporting.util.ReportingContext;
import com.google.android.location.reporting.c.ReportingLog;
import com.google.android.ulr.ApiMetadata;
import com.google.android.ulr.ApiRate;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

final class IntentDispatchHandler extends IntentHandlerBase
{

    public IntentDispatchHandler(DispatchingService dispatchingservice, Context context, Looper looper)
    {
        // The byte argument only selects the package-visible base constructor.
        super(dispatchingservice, looper, (byte)0);
        service = dispatchingservice;
        syncHelper = new SyncHelper(context);
        // The updater gets the service's own state, config store, controller and stores, so
        // whatever it refreshes is what later dispatches read through service.reportingState.
        worldUpdater = new WorldUpdater(context, dispatchingservice.reportingService, dispatchingservice.reportingState, dispatchingservice.configStore, dispatchingservice.reportingController, dispatchingservice.recordStore, dispatchingservice.activityStore, dispatchingservice.reportingHelper);
    }

    @Override
    protected final void dispatchIntent(Intent intent)
    {
        String s = intent.getAction();
        if(s == null)
        {
            // Legacy intents carry no action; cancel the pending intent built for them.
            if(ReportingLog.isLoggable("GCoreUlr", Log.WARN))
                ReportingLog.warning("GCoreUlr", (new StringBuilder("Legacy intent ")).append(intent).append(", updating active state to cancel it").toString());
            // The pending intent is rebuilt from the legacy intent. The alarm is cancelled with it
            // first, and then the pending intent itself is cancelled.
            PendingIntent pendingintent = LocationReportingController.createPendingIntent(service, DispatchingService.getLegacyIntent(service));
            service.alarmHandler.cancelAlarm(pendingintent);
            pendingintent.cancel();
            return;
        }
        if(Log.isLoggable("GCoreUlr", Log.DEBUG))
            Log.d("GCoreUlr", (new StringBuilder("DispatchingService dispatching ")).append(intent).append(", source: ").append(DispatchingService.getSource(intent)).toString());
        // The config is read once here and passed to every branch. The world-update branch is the
        // exception: it reads its own config after refreshing the store.
        ReportingConfig reportingconfig = service.reportingState.getReportingConfig();
        // These three actions must still run while reporting is inactive, because they are how the
        // active state gets re-evaluated or settings get synced. Every other action needs active
        // reporting.
        if("com.google.android.location.reporting.ACTION_UPDATE_WORLD".equals(s) || "com.google.android.location.reporting.ACTION_UPDATE_ACTIVE_STATE".equals(s) || "com.google.android.location.reporting.ACTION_INSISTENT_SYNC".equals(s) || reportingconfig.isReportingActive())
        {
            if("com.google.android.location.reporting.ACTION_LOCATION".equals(s))
            {
                getLocationReporter().handleLocation(intent, reportingconfig);
            } else
            if("com.google.android.location.reporting.ACTION_ACTIVITY".equals(s))
            {
                ActivityReportHandler activityreporthandler = getActivityReporter();
                if(Log.isLoggable("GCoreUlr", Log.DEBUG))
                    Log.d("GCoreUlr", (new StringBuilder("ActivityReceiver received ")).append(intent).append("; deepStillMode: ").append(ActivityScheduler.isDeepStillMode()).append("; mState: ").append(activityreporthandler.service).toString());
                if(!reportingconfig.isReportingActive())
                {
                    LocationReporter.handleReportingInactive(reportingconfig, activityreporthandler.controller);
                } else
                {
                    ActivityRecognitionResult activityrecognitionresult = ActivityRecognitionResult.extractResult(intent);
                    if(activityrecognitionresult == null)
                    {
                        ReportingLog.error("GCoreUlr", new IllegalStateException((new StringBuilder()).append(intent).append(" has no activity").toString()));
                    } else
                    {
                        // The latest result is stored on the service before the throttle check, so
                        // it is kept even when it is throttled below.
                        activityreporthandler.service.activitySampler = activityrecognitionresult;
                        long l = activityrecognitionresult.d;
                        // A result without a positive realtime is reported through wtf and goes no
                        // further.
                        if(l <= 0L)
                        {
                            Log.wtf("GCoreUlr", new IllegalArgumentException((new StringBuilder("No realtime in activity result: ")).append(activityrecognitionresult).toString()));
                        } else
                        {
                            ActivityRecognitionResult activityrecognitionresult1 = activityreporthandler.service.getActivityPeriod();
                            boolean flag;
                            // A result is throttled only when it has the same a().a() value as the
                            // stored period and arrived within activityDetectionMinMillis of it.
                            // For example, a previous d of 10,000, a new d of 12,000 and a minimum
                            // of 5,000 give a gap of 2,000, which is at most 5,000, so it is
                            // throttled. A gap exactly equal to the minimum is also throttled.
                            if(activityrecognitionresult1 != null && activityrecognitionresult1.a().a() == activityrecognitionresult.a().a())
                            {
                                long l1 = l - activityrecognitionresult1.d;
                                long l2 = ReportingFlags.activityDetectionMinMillis.get().longValue();
                                if(l1 <= l2)
                                {
                                    if(Log.isLoggable("GCoreUlr", Log.DEBUG))
                                        Log.d("GCoreUlr", (new StringBuilder("Throttling activity because it's only been ")).append(l1).append(" millis").toString());
                                    flag = true;
                                } else
                                {
                                    flag = false;
                                }
                            } else
                            {
                                flag = false;
                            }
                            if(!flag)
                            {
                                // Only results that pass the throttle update the service's
                                // activity state and reach the reporter.
                                activityreporthandler.service.handleActivityResult(activityrecognitionresult);
                                activityreporthandler.onActivityReceived(activityrecognitionresult, reportingconfig);
                            }
                        }
                    }
                }
            } else
            if("com.google.android.location.reporting.ACTION_LOCATION_STATUS".equals(s))
            {
                LocationStatus locationstatus = (LocationStatus)intent.getParcelableExtra("status");
                if(locationstatus == null)
                {
                    ReportingLog.error("GCoreUlr", (new StringBuilder("locationStatus not set in ")).append(intent).toString());
                } else
                {
                    service.reportingService.onLocationStatus(locationstatus);
                    // The status goes to the reporting service first and is then dispatched as
                    // metadata stamped with the current wall-clock time.
                    dispatchMetadata(ReportingDispatcher.fromLocationStatus(locationstatus, System.currentTimeMillis()), locationstatus.toString(), "location status");
                }
            } else
            if("com.google.android.location.reporting.ACTION_BLE_SCAN".equals(s))
            {
                dispatchBleScans(intent);
            } else
            if("com.google.android.location.reporting.ACTION_UPDATE_WORLD".equals(s))
            {
                WorldUpdater worldupdater = worldUpdater;
                String s1 = intent.getStringExtra("receiverAction");
                if(ReportingLog.isLoggable("GCoreUlr", Log.INFO))
                    ReportingLog.info("GCoreUlr", (new StringBuilder("WorldUpdater received intent ")).append(intent).append(" with receiverAction ").append(s1).toString());
                // Runs the record store and both tasks through runTaskQuietly before the config
                // refresh and the checks that follow.
                WorldUpdater.runTaskQuietly(worldupdater.recordStore);
                WorldUpdater.runTaskQuietly(worldupdater.primaryTask);
                WorldUpdater.runTaskQuietly(worldupdater.secondaryTask);
                // The refresh happens before the config is read below, so initialization, account
                // sync and the active-state update all see the refreshed values.
                worldupdater.configStore.refresh();
                ContextChecks.check(worldupdater.context);
                // The boot time is recorded only when the receiver action was BOOT_COMPLETED.
                if("android.intent.action.BOOT_COMPLETED".equals(s1))
                    worldupdater.analytics.setBootTime(SystemClock.elapsedRealtime());
                ReportingConfig reportingconfig1 = worldupdater.configStore.getReportingConfig();
                InitializerService.initialize(worldupdater.context, reportingconfig1);
                // The account sync is passed true only for a LOGIN_ACCOUNTS_CHANGED receiver
                // action.
                WorldUpdater.syncAccounts(reportingconfig1, "android.accounts.LOGIN_ACCOUNTS_CHANGED".equals(s1));
                worldupdater.controller.updateActiveState(reportingconfig1, (new StringBuilder("WorldUpdater:")).append(s1).toString());
                SettingsBroadcaster.broadcastSettingsChanged(worldupdater.context);
                ApiRate apirate = worldupdater.reportingState.getApiRate();
                LocationStatus locationstatus1 = worldupdater.reportingState.getLastLocationStatus();
                // The missing-location check runs only when an API rate and a last location status
                // are both known and that status's a() is true.
                if(apirate != null && locationstatus1 != null && locationstatus1.a())
                {
                    Long long1 = apirate.getInterval();
                    if(long1 != null)
                    {
                        // Converts the status time from nanoseconds to milliseconds so it can be
                        // compared with the other elapsed-realtime values.
                        long l3 = TimeUnit.NANOSECONDS.toMillis(locationstatus1.elapsedRealtimeNanos);
                        long l4 = worldupdater.reportingState.lastLocationTime;
                        long l5 = worldupdater.reportingState.lastActivityTime;
                        long l6 = SystemClock.elapsedRealtime();
                        long l7 = ReportingFlags.uploadLocationStatusIntervalMillis.get().longValue();
                        // This sets the cutoff: anything older than one API interval plus the
                        // upload-status interval counts as stale. For example, now 1,000,000, an
                        // interval of 60,000 and a flag of 300,000 give a cutoff of 640,000. If
                        // the status time, the last location time and the last activity time are
                        // all below it, a metric and an error are recorded.
                        long l8 = (l6 - long1.longValue()) - l7;
                        if(l3 < l8 && l4 < l8 && l5 < l8)
                        {
                            ConfigUtil.recordMetric("flp_missing_location");
                            ReportingLog.error("GCoreUlr", "", new IllegalStateException((new StringBuilder("Missing location or location status: ")).append(l3).append(", ").append(l4).append(", ").append(l5).append(", ").append(l6).toString()));
                        }
                    }
                }
            } else
            if("com.google.android.location.reporting.ACTION_UPDATE_ACTIVE_STATE".equals(s))
            {
                service.reportingController.updateActiveState(reportingconfig, (new StringBuilder("DispatchingService.updateActiveState+")).append(DispatchingService.getSource(intent)).toString());
            } else
            if("com.google.android.location.reporting.ACTION_APPLY_UPLOAD_REQUESTS".equals(s))
            {
                // The active state is updated before uploads are scheduled, so scheduling uses the
                // state the current config implies, together with the last known location.
                service.reportingController.updateActiveState(reportingconfig, "DispatchingService.applyUploadRequests");
                service.uploadScheduler.scheduleUploads(reportingconfig, service.reportingService.getLastLocation());
            } else
            if("com.google.android.location.reporting.ACTION_INSISTENT_SYNC".equals(s))
            {
                SyncHelper synchelper = syncHelper;
                String s3 = intent.getStringExtra("label");
                Account account = (Account)intent.getParcelableExtra("account");
                // A missing extra becomes null rather than false, so applySettings is handed
                // "absent" separately from "false" for both settings.
                boolean flag1 = intent.hasExtra("reportingEnabled");
                Boolean boolean2 = null;
                if(flag1)
                    boolean2 = Boolean.valueOf(intent.getBooleanExtra("reportingEnabled", false));
                boolean flag2 = intent.hasExtra("historyEnabled");
                Boolean boolean3 = null;
                if(flag2)
                    boolean3 = Boolean.valueOf(intent.getBooleanExtra("historyEnabled", false));
                try
                {
                    synchelper.applySettings(account, boolean2, boolean3);
                }
                catch(com.android.cts.gms.auth.AuthException | IOException e)
                {
                    // An auth or IO failure falls back to a regular sync request for the same
                    // account and label, and the exception is recorded.
                    if(ReportingLog.isLoggable("GCoreUlr", Log.WARN))
                        ReportingLog.warning("GCoreUlr", "Insistent sync failed, requesting regular sync with retry", e);
                    ReportingSyncService.requestSync(account, s3);
                    ConfigUtil.recordException(e);
                }
            } else
            if("com.google.android.location.reporting.ACTION_RESET_WIFI_ATTACHMENT".equals(s))
            {
                service.reportingService.resetWifiAttachment(-1L);
            } else
            if("com.google.android.location.reporting.WIFI_TRIGGERED_UPLOAD".equals(s))
            {
                UploadScheduler uploadscheduler = service.uploadScheduler;
                Location location = service.reportingService.getLastLocation();
                // The upload request is built from the same last location that is passed to
                // triggerUpload.
                uploadscheduler.triggerUpload(reportingconfig, uploadscheduler.buildRequest(location), location, true);
            } else
            {
                // Any action not handled above is logged as an error and otherwise ignored.
                ReportingLog.error("GCoreUlr", (new StringBuilder("Unsupported action in ")).append(intent).toString());
            }
        } else
        {
            if(Log.isLoggable("GCoreUlr", Log.WARN))
                Log.w("GCoreUlr", (new StringBuilder("DispatchingService ignoring ")).append(intent).append(" because ULR inactive").toString());
        }
    }

    /**
     * Synchronized so that only one LocationReporter is ever created. The context check runs only
     * on that first construction.
     */
    private synchronized LocationReporter getLocationReporter()
    {
        if(locationReporter == null)
        {
            ContextChecks.check(service);
            ReportingContext reportingContext = new ReportingContext(service);
            // The reporter is given the version code of the GMS app.
            int versionCode = AppInfo.get(App.GMS, service).versionCode;
            WifiManager wifiManager = (WifiManager)service.getSystemService("wifi");
            locationReporter = new LocationReporter(service.reportingService, service.recordStore, reportingContext, service.uploadScheduler, service.reportingController, versionCode, com.android.cts.gms.common.util.TimeSource.getInstance(), wifiManager);
        }
        return locationReporter;
    }

    private synchronized ActivityReportHandler getActivityReporter()
    {
        if(activityReporter == null)
        {
            ContextChecks.check(service);
            // Built at most once under the lock, sharing the service's activity store and
            // controller.
            activityReporter = new ActivityReportHandler(service.reportingService, service.activityStore, service.reportingController, com.android.cts.gms.common.util.TimeSource.getInstance());
        }
        return activityReporter;
    }

    /**
     * Each BLE scan in the extra is dispatched on its own. A missing extra is logged and nothing
     * is dispatched. A RuntimeException raised while reading or dispatching is handed to
     * DispatchingService.handleRuntimeException.
     */
    private void dispatchBleScans(Intent intent)
    {
        try
        {
            List<ParcelableBleScan> bleScans = intent.getParcelableArrayListExtra("ble_scan");
            if(bleScans == null)
            {
                ReportingLog.error("GCoreUlr", (new StringBuilder("bleScans not set in ")).append(intent).toString());
                return;
            }
            for(ParcelableBleScan scan : bleScans)
                dispatchMetadata(ParcelableBleScan.toApiMetadata(scan), scan.toString(), "ble scan");

        }
        catch(RuntimeException runtimeexception)
        {
            DispatchingService.handleRuntimeException(runtimeexception);
        }
    }

    /**
     * Reads a fresh config on each call rather than using the dispatch's snapshot. The second
     * argument is used only for logging; the third is the label passed to ReportingDispatcher.
     */
    private void dispatchMetadata(ApiMetadata apimetadata, String s, String s1)
    {
        ReportingConfig reportingconfig = service.reportingState.getReportingConfig();
        if(ReportingLog.isLoggable("GCoreUlr", Log.DEBUG))
            ReportingLog.debug("GCoreUlr", (new StringBuilder("Received ")).append(s).append(" for accounts ").append(com.android.cts.gms.location.reporting.a.d_2.a(reportingconfig.getActiveAccounts())).toString());
        ReportingDispatcher.dispatch(service.reportingHelper, reportingconfig, apimetadata, s1);
    }

    private final WorldUpdater worldUpdater;
    private final SyncHelper syncHelper;
    /**
     * Null until getLocationReporter first runs; read and written only inside that synchronized
     * method.
     */
    private LocationReporter locationReporter;
    /**
     * Null until getActivityReporter first runs; read and written only inside that synchronized
     * method.
     */
    private ActivityReportHandler activityReporter;
    final DispatchingService service;
}
