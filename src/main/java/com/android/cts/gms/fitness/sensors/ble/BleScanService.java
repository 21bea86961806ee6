package com.android.cts.gms.fitness.sensors.ble;

import com.android.cts.gms.fitness.request.BleScanCallback;
import com.android.cts.gms.fitness.request.StartBleScanRequest;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The registry's BLE device source: finds one device by its address, and runs client scans until
 * the client stops them.
 */
public interface BleScanService {
    ListenableFuture scanForAddress(String address);

    void startScan(StartBleScanRequest request);

    void stopScan(BleScanCallback callback);
}
