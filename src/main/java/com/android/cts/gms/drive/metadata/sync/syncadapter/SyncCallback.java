/*
 * Receives either a failure or the SyncResult, keyed by account name.
 */
package com.android.cts.gms.drive.metadata.sync.syncadapter;

import android.content.SyncResult;

public interface SyncCallback {
    void onError(String accountName);
    void onResult(String accountName, SyncResult syncResult);
}
