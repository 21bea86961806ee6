package com.android.cts.gms.fitness.sensors.ble;

import com.android.cts.gms.fitness.request.BleScanCallback;
import com.android.cts.gms.fitness.request.StartBleScanRequest;
import com.google.l.h.a.af;
import com.google.l.h.a.aq;

import java.util.concurrent.TimeoutException;

/** The device source of a device without BLE: no scan runs and no device is found. */
public final class NoopBleScanService implements BleScanService {
    @Override
    public af scanForAddress(String address) {
        aq future = aq.a();
        future.a((Throwable) new TimeoutException("No BLE on this device"));
        return future;
    }

    /**
     * No scan starts, so the request's callback never hears back from here.
     */
    @Override
    public void startScan(StartBleScanRequest request) {
    }

    /**
     * Stopping does nothing for any callback, whether it was started or not.
     */
    @Override
    public void stopScan(BleScanCallback callback) {
    }
}
