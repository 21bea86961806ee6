/*
 * Takes one activity recognition result and a reporting config, checks the config with
 * ConfigUtil.checkConfig, then walks the config's active account configs. For each account whose
 * historyEnabled flag is set, it saves the result to the ReportingDatabase with the label
 * "activity". Other active accounts are only logged at debug level. Account names in log lines go
 * through AccountNameRedactor.
 */
package com.google.android.location.reporting;

import android.accounts.Account;
import android.util.Log;

import com.android.cts.gms.common.util.Clock;
import com.android.cts.gms.location.ActivityRecognitionResult;
import com.android.cts.gms.location.reporting.util.AccountNameRedactor;
import com.google.android.location.reporting.common.ConfigUtil;
import com.google.android.location.reporting.config.AccountConfig;
import com.google.android.location.reporting.config.ReportingConfig;
import com.google.android.location.reporting.service.ReportingService;

import java.util.List;

/**
 * Handles activity recognition results from the network location provider and
 * stores them for the active accounts that have history enabled.
 */
public final class ActivityReportHandler {
    /**
     * Receives one save call per history-enabled account for every result handled.
     */
    private final ReportingDatabase store;
    public final LocationReportingController controller;
    public final ReportingService service;

    private final Clock helper;

    public ActivityReportHandler(ReportingService reportingService,
            ReportingDatabase reportingDatabase,
            LocationReportingController reportingController, Clock utcTimestampHelper) {
        service = reportingService;
        store = reportingDatabase;
        controller = reportingController;
        helper = utcTimestampHelper;
    }

    /**
     * Stores the received activity for each active account that has history enabled.
     */
    public final void onActivityReceived(ActivityRecognitionResult activity,
            ReportingConfig config) {
        // The isLoggable check skips building the toString() message when debug logging is off for
        // the GCoreUlr tag.
        if (Log.isLoggable("GCoreUlr", Log.DEBUG)) {
            Log.d("GCoreUlr", "Received NLP activity: " + activity.toString());
        }
        // The config is checked before the loop, so this runs before any account's row is written.
        ConfigUtil.checkConfig(config);
        List<AccountConfig> accountConfigs = config.getActiveAccountConfigs();
        // An empty active-account list stores nothing, and several history-enabled accounts each
        // get their own copy of the same result.
        for (AccountConfig accountConfig : accountConfigs) {
            Account account = accountConfig.account;
            if (accountConfig.historyEnabled) {
                if (Log.isLoggable("GCoreUlr", Log.DEBUG)) {
                    Log.d("GCoreUlr",
                            "Storing activity for account " + AccountNameRedactor.redact(
                                    account));
                }
                store.save(accountConfig, activity, "activity");
            } else {
                if (Log.isLoggable("GCoreUlr", Log.DEBUG)) {
                    Log.d("GCoreUlr",
                            "Not storing activity for non-history account " + AccountNameRedactor
                                    .redact(account));
                }
            }
        }
    }
}
