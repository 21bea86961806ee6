package com.android.cts.gms.plus.internal;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.plus.data.model.AppData;

/** Receives app data from the plus client on its thread. */
public interface AppDataListener {
    /**
     * result carries the call's status alongside the data.
     */
    void onAppDataReceived(ConnectionResult result, AppData data);
}
