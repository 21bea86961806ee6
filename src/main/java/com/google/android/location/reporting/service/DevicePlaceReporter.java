/*
 * Stores a place report for an account and then asks the dispatching service to reset the wifi
 * attachment.
 */
package com.google.android.location.reporting.service;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.cts.gms.location.places.PlaceReport;
import com.android.cts.gms.location.reporting.util.AccountNameRedactor;
import com.google.android.location.reporting.ReportingDatabase;
import com.google.android.location.reporting.ReportingDatabaseException;
import com.google.android.location.reporting.config.AccountConfig;
import com.google.android.location.reporting.config.ConfigGetter;
import com.google.android.location.reporting.common.ConfigUtil;
import com.google.android.location.reporting.c.ContextChecks;
import com.google.android.location.reporting.c.ReportingLog;
import com.google.android.ulr.ApiMetadata;
import com.google.android.ulr.ApiPlaceReport;

public final class DevicePlaceReporter
{

    private final Context context;
    private final ConfigGetter configGetter;
    private final ReportingDatabase database;

    public DevicePlaceReporter(Context context1, ConfigGetter configgetter, ReportingDatabase reportingdatabase)
    {
        context = context1;
        configGetter = configgetter;
        database = reportingdatabase;
    }

    /**
     * Returns 0 when the report was saved, 1 when the account has reporting or history off, and 2
     * when the database save fails or throws; l becomes the metadata timestamp.
     */
    public final int reportPlace(String s, Account account, PlaceReport placereport, long l)
    {
        if (ReportingLog.isLoggable("GCoreUlr", Log.DEBUG))
        {
            ReportingLog.debug("GCoreUlr", "reportDeviceAtPlace(" + s + ", " + placereport + "," + l + ")");
        }
        AccountConfig accountconfig = configGetter.getConfig(account);
        // Initialization runs before the enabled checks, so even an inactive account gets
        // initialized here.
        InitializerService.ensureInitialized(context, accountconfig);
        int i;
        // Both reporting and history must be on; otherwise nothing is written and 1 is returned.
        if (accountconfig.isReportingEnabled() && accountconfig.historyEnabled)
        {
            ApiPlaceReport apiplacereport = new ApiPlaceReport(placereport.placeId, s, placereport.tag, placereport.source);
            // Only the place-report slot of the metadata is filled; the other four are null.
            ApiMetadata apimetadata = new ApiMetadata(null, null, null, apiplacereport, null, Long.valueOf(l));
            // The event is recorded before the save, so it is counted even when the save then
            // fails.
            ConfigUtil.recordEvent(1);
            try
            {
                // A false return and a ReportingDatabaseException are handled alike: log a warning
                // with the redacted account name and return 2.
                if (!database.saveMetadata(account, apimetadata, accountconfig.historyEnabled))
                {
                    if (ReportingLog.isLoggable("GCoreUlr", Log.WARN))
                    {
                        ReportingLog.warn("GCoreUlr", "Error saving ApiPlaceReport to DB for " + AccountNameRedactor.redact(account));
                    }
                    return 2;
                }
            }
            catch (ReportingDatabaseException reportingdatabaseexception)
            {
                if (ReportingLog.isLoggable("GCoreUlr", Log.WARN))
                {
                    ReportingLog.warnWithException("GCoreUlr", "Error saving ApiPlaceReport to DB for " + AccountNameRedactor.redact(account), reportingdatabaseexception);
                }
                return 2;
            }
            // Reached only after a successful save, so a failed save never triggers the wifi
            // attachment reset.
            Intent intent = DispatchingService.createIntent(context, "com.google.android.location.reporting.ACTION_RESET_WIFI_ATTACHMENT");
            ContextChecks.startService(context, intent);
            i = 0;
        } else
        {
            if (ReportingLog.isLoggable("GCoreUlr", Log.DEBUG))
            {
                ReportingLog.debug("GCoreUlr", placereport + " for inactive account " + accountconfig);
            }
            i = 1;
        }
        return i;
    }
}
