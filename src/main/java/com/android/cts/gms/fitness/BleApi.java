package com.android.cts.gms.fitness;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

/** The BLE calls of the fitness API: unclaim a device, list the claimed devices. */
public interface BleApi {
    /**
     * Each call runs on the client it is given, and its answer comes through the PendingResult.
     */
    PendingResult unclaimBleDevice(ApiClient2 apiClient, String deviceAddress);

    PendingResult listClaimedBleDevices(ApiClient2 apiClient);
}
