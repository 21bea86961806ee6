package com.android.cts.gms.fitness.sensors.ble;

import com.android.cts.gms.fitness.sensors.session.DataSessionBase;

import com.android.cts.gms.fitness.sensors.sample.SampleHolder;

import java.util.List;

/** A BLE device's data session: its sampled sensors under the device's address. */
public final class DataSession extends DataSessionBase {
    public final SampleHolder holder;
    public final List sensors;
    public final String address;

    /**
     * The sensor list is kept as passed, not copied. The address names the device this session
     * reads.
     */
    public DataSession(SampleHolder holder, List sensors, String address) {
        this.holder = holder;
        this.sensors = sensors;
        this.address = address;
    }
}
