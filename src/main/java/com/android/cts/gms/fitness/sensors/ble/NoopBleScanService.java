package com.android.cts.gms.fitness.sensors.ble;

import com.android.cts.gms.fitness.request.BleScanCallback;
import com.android.cts.gms.fitness.request.StartBleScanRequest;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.TimeoutException;

/** The device source of a device without BLE: no scan runs and no device is found. */
public final class NoopBleScanService implements BleScanService {
    @Override
    public ListenableFuture scanForAddress(String address) {
        SettableFuture future = SettableFuture.create();
        future.setException(new TimeoutException("No BLE on this device"));
        return future;
    }

    @Override
    public void startScan(StartBleScanRequest request) {
    }

    @Override
    public void stopScan(BleScanCallback callback) {
    }
}
