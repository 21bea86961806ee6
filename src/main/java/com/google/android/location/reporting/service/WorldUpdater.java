/*
 * Starts world updates through DispatchingService with the ACTION_UPDATE_WORLD action, either
 * right away from a receiver or package broadcast, or from an hourly repeating alarm. A package
 * broadcast leads to an update only for a single hard-coded package name. The instance holds the
 * reporting collaborators passed to its constructor. The static syncAccounts method turns each
 * account's sync on or off to match whether reporting is enabled. The static runTaskQuietly method
 * runs a database task and logs its failure instead of throwing.
 */
package com.google.android.location.reporting.service;

import android.accounts.Account;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.util.Log;

import com.android.cts.gms.location.reporting.util.AccountNameRedactor;
import com.google.android.location.reporting.LocationRecordStore;
import com.google.android.location.reporting.LocationReportingController;
import com.google.android.location.reporting.ReportingAnalytics;
import com.google.android.location.reporting.ReportingDatabase;
import com.google.android.location.reporting.ReportingDatabaseException;
import com.google.android.location.reporting.config.AccountConfig;
import com.google.android.location.reporting.config.ReportingConfig;
import com.google.android.location.reporting.config.ReportingConfigStore;
import com.google.android.location.reporting.c.ContextChecks;
import com.google.android.location.reporting.c.ReportingLog;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Requests and schedules world updates, and keeps account syncs in line with the reporting
 * config.
 */
public final class WorldUpdater {

  /**
   * Lists the actions that onPackageChanged expects. Any other action is only logged as an error
   * and is still handled.
   */
  private static final Collection<String> packageActions =
      Arrays.asList(Intent.ACTION_PACKAGE_ADDED, Intent.ACTION_PACKAGE_CHANGED,
          Intent.ACTION_PACKAGE_REMOVED, Intent.ACTION_PACKAGE_REPLACED);
  final Context context;
  final ReportingService reportingState;
  final ReportingConfigStore configStore;
  final ReportingAnalytics analytics;
  final LocationReportingController controller;
  final LocationRecordStore recordStore;
  final ReportingDatabase primaryTask;
  final ReportingDatabase secondaryTask;

  /** Requests a world update. */
  public static void requestWorldUpdate(Context context, Intent receiverIntent) {
    // Builds the same action string that scheduleWorldUpdates uses, so both paths reach the same
    // service handling.
    Intent serviceIntent = DispatchingService.createIntent(context,
        "com.google.android.location.reporting.ACTION_UPDATE_WORLD");
    // A null receiver intent still starts the service, only without the receiverAction extra. The
    // error is logged with an exception so that a stack trace is recorded.
    if (receiverIntent != null) {
      // Only the action of the receiver intent is forwarded. Its data and extras are dropped.
      serviceIntent.putExtra("receiverAction", receiverIntent.getAction());
    } else {
      ReportingLog.error("GCoreUlr", "",
          new IllegalStateException("Missing receiver intent"));
    }
    ContextChecks.startService(context, serviceIntent);
  }

  /**
   * Handles a package broadcast, requesting a world update for changes to the Maps package.
   */
  public static void onPackageChanged(Context context, Intent intent) {
    Uri data = intent.getData();
    // For a data URI such as package:com.example.app, getSchemeSpecificPart gives com.example.app.
    // Null data becomes an empty string, which never matches the package name, so that broadcast
    // is ignored.
    String packageName = data == null ? "" : data.getSchemeSpecificPart();
    // Logging does not stop the method, so an unexpected action can still lead to an update.
    if (!packageActions.contains(intent.getAction())) {
      ReportingLog.error("GCoreUlr", "",
          new IllegalStateException("Called for unexpected action"));
    }
    // Explicitly filter in Maps only.
    if ("com.google.android.apps.maps".equals(packageName)) {
      requestWorldUpdate(context, intent);
    } else if (Log.isLoggable("GCoreUlr", Log.DEBUG)) {
      Log.d("GCoreUlr", "Ignoring non-Maps package in package broadcast: " + intent);
    }
  }

  /** Schedules hourly recurring world updates. */
  public static void scheduleWorldUpdates(Context context) {
    Intent serviceIntent = DispatchingService.createIntent(context,
        "com.google.android.location.reporting.ACTION_UPDATE_WORLD");
    // Request code 0 and flags 0 give back the same PendingIntent for an equal service intent. The
    // cancel on the next step therefore removes an alarm set by an earlier call, and calls do not
    // stack.
    PendingIntent operation = PendingIntent.getService(context, 0, serviceIntent, 0);
    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    alarmManager.cancel(operation);
    // The first run is one hour from now, and runs repeat about hourly. Elapsed-realtime wakeup
    // counts time spent asleep and wakes the device to deliver the alarm.
    alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
        SystemClock.elapsedRealtime() + DateUtils.HOUR_IN_MILLIS, DateUtils.HOUR_IN_MILLIS,
        operation);
    if (ReportingLog.isLoggable("GCoreUlr", Log.DEBUG)) {
      ReportingLog.debug("GCoreUlr",
          "WorldUpdater scheduled for every " + DateUtils.HOUR_IN_MILLIS + " millis");
    }
  }

  public WorldUpdater(Context context, ReportingService reportingState,
      ReportingConfigStore configStore, ReportingAnalytics analytics,
      LocationReportingController controller, LocationRecordStore recordStore,
      ReportingDatabase primaryTask, ReportingDatabase secondaryTask) {
    // The context is checked before any field is assigned.
    ContextChecks.checkContext(context);
    this.context = context;
    this.reportingState = reportingState;
    this.configStore = configStore;
    this.analytics = analytics;
    this.controller = controller;
    this.recordStore = recordStore;
    this.primaryTask = primaryTask;
    this.secondaryTask = secondaryTask;
  }

  /**
   * Runs through every account config. When reporting is enabled, each account gets a periodic
   * sync, plus a manual sync for accounts whose auth is unverified if testReauth is set. When
   * reporting is disabled, each account gets a final manual sync if it needs one, and then its
   * sync is disabled.
   */
  static void syncAccounts(ReportingConfig config, boolean testReauth) {
    boolean isReportingEnabled = config.isReportingEnabled();
    List<AccountConfig> accountConfigs = config.accountConfigs;
    for (AccountConfig accountConfig : accountConfigs) {
      Account account = accountConfig.account;
      // A null account is logged and skipped, and the remaining accounts are still processed.
      if (account == null) {
        ReportingLog.error("GCoreUlr", "",
            new IllegalStateException("null account in " + accountConfig));
        continue;
      }
      if (isReportingEnabled) {
        ReportingSyncService.schedulePeriodicSync(account,
            ReportingFlags.secondsBetweenSyncs.get());
        if (testReauth && !accountConfig.authVerified) {
          if (ReportingLog.isLoggable("GCoreUlr", Log.DEBUG)) {
            ReportingLog.debug("GCoreUlr",
                "Triggering manual sync to test re-auth for "
                    + AccountNameRedactor.redact(account));
          }
          ReportingSyncService.requestManualSync(account, "WorldUpdater");
        }
      } else {
        // The final manual sync is requested before sync is disabled for the account.
        if (accountConfig.needsFinalSync()) {
          ReportingSyncService.requestManualSync(account, "WorldUpdater");
        }
        ReportingSyncService.disableSync(account);
      }
    }
  }

  /**
   * Only ReportingDatabaseException is caught, and it is logged only when WARN is loggable. Other
   * exceptions propagate to the caller.
   */
  static void runTaskQuietly(ReportingDatabase task) {
    try {
      task.execute();
    } catch (ReportingDatabaseException e) {
      if (ReportingLog.isLoggable("GCoreUlr", Log.WARN)) {
        ReportingLog.warn("GCoreUlr", "", e);
      }
    }
  }
}
