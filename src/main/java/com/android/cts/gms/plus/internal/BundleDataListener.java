package com.android.cts.gms.plus.internal;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.plus.data.model.BundleData;

/** Receives bundle data from the plus client on its thread. */
public interface BundleDataListener {
    /**
     * result carries the call's status alongside the data.
     */
    void onBundleDataReceived(ConnectionResult result, BundleData data);
}
