package com.android.cts.gms.plus.internal;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.plus.data.model.ShareData;

/** Receives share data from the plus client on its thread. */
public interface ShareDataListener {
    /**
     * Runs on the plus client's thread, which stays busy until this returns.
     */
    void onShareDataReceived(ConnectionResult result, ShareData data);
}
