package com.android.cts.gms.appstate.service;

/**
 * Column names of app state rows.
 */
public interface StateColumns {
    /**
     * The columns of the app_state table
     */
    static final String[] stateColumns = {
        "app_id", "client_context_id", "key", "local_version", "local_data", "conflict_version",
                "conflict_data", "data_dirty", "upsync_required"
    };
}
