package com.android.cts.gms.fitness.store;

import com.google.ag.a.b.a.rpc.Query2;
import com.google.common.util.concurrent.ListenableFuture;

/** Keeps the sensor sessions of claimed BLE devices: one is opened for a device and stopped by its address. */
public interface SensorStore {
    ListenableFuture registerRequest(Query2 device);

    void stopSession(String address);
}
