package com.google.android.location.reporting;

import android.location.Location;

import com.google.android.location.reporting.config.AccountConfig;
import com.google.android.location.reporting.config.ReportingConfig;
import com.google.android.location.reporting.service.ReportingFlags;
import com.google.android.location.reporting.service.ReportingSyncService;

/**
 * Schedules the uploads of what the stores keep: each active account's sync sends its records to
 * the location history server.
 */
public class UploadScheduler {
    /** Keeps every active account's periodic upload scheduled. */
    public void scheduleUploads(ReportingConfig config, Location lastLocation) {
        // Only active accounts are scheduled; this does not unschedule the others.
        for (AccountConfig accountConfig : config.getActiveAccountConfigs()) {
            // The interval is read on each call, so a changed flag takes effect at the next
            // scheduling.
            ReportingSyncService.schedulePeriodicSync(accountConfig.account,
                    ReportingFlags.secondsBetweenSyncs.get());
        }
    }

    /** The reason that an upload near the location goes with (what the sync logs). */
    public String buildRequest(Location location) {
        // Without a location the reason is just "upload".
        return location == null ? "upload" : "upload at " + location.getTime();
    }

    /** Asks each active account's upload now; an expedited one goes before other syncs. */
    public void triggerUpload(ReportingConfig config, String request, Location location,
            boolean expedited) {
        for (AccountConfig accountConfig : config.getActiveAccountConfigs()) {
            // Expedited goes through the manual sync; otherwise a normal sync request is made.
            if (expedited) {
                ReportingSyncService.requestManualSync(accountConfig.account, request);
            } else {
                ReportingSyncService.requestSync(accountConfig.account, request);
            }
        }
    }
}
