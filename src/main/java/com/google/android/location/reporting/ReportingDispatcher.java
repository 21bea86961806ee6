package com.google.android.location.reporting;

import com.android.cts.gms.location.LocationStatus;
import com.google.android.location.reporting.config.AccountConfig;
import com.google.android.location.reporting.config.ReportingConfig;
import com.google.android.ulr.ApiMetadata;

/**
 * Hands metadata (location statuses, BLE scans) to the store of each account that keeps history.
 */
public final class ReportingDispatcher {
    /**
     * Static methods only.
     */
    private ReportingDispatcher() {
    }

    /** A location status as metadata, stamped with the given wall-clock time. */
    public static ApiMetadata fromLocationStatus(LocationStatus status, long timeMillis) {
        ApiMetadata metadata = new ApiMetadata();
        metadata.fieldValues.put("cellStatus", Integer.valueOf(status.cellStatus));
        metadata.fieldValues.put("wifiStatus", Integer.valueOf(status.wifiStatus));
        // The time comes from the caller, not from the status.
        metadata.fieldValues.put("timestampMs", Long.valueOf(timeMillis));
        return metadata;
    }

    /** Stores the item once for each active account with history on; returns how many. */
    public static int dispatch(ReportingDatabase store, ReportingConfig config,
            Object item, String label) {
        int stored = 0;
        for (AccountConfig accountConfig : config.getActiveAccountConfigs()) {
            // Accounts without history are skipped before save is called. A failed save adds
            // nothing, so 0 means the item was stored nowhere.
            if (accountConfig.historyEnabled && store.save(accountConfig, item, label)) {
                stored++;
            }
        }
        return stored;
    }
}
