package com.android.cts.gms.fitness.sensors.ble;

import com.android.cts.gms.fitness.request.BleScanCallback;
import com.android.cts.gms.fitness.request.StartBleScanRequest;
import com.google.l.h.a.af;

/**
 * The registry's BLE device source: finds one device by its address, and runs client scans until
 * the client stops them.
 */
public interface BleScanService {
    af scanForAddress(String address);

    /**
     * A started client scan ends only through stopScan, which is keyed by the client's callback.
     */
    void startScan(StartBleScanRequest request);

    void stopScan(BleScanCallback callback);
}
