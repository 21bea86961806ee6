/*
 * Receives the DataHolder built for a query; QueryListCallback calls it after its transaction
 * ends.
 */
package com.android.cts.gms.drive.api;

import com.android.cts.gms.common.data.DataHolder;

public interface DataCallback {
    void onDataReady(DataHolder dataHolder);
}
