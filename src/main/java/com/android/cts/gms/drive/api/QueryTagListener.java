package com.android.cts.gms.drive.api;

/**
 * Told the tag of a query listener whose results changed.
 */
interface QueryTagListener {
    /**
     * Receives only the tag of the changed listener, not the changed results.
     */
    void onQueryChanged(String tag);
}
