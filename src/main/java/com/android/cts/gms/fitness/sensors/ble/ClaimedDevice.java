package com.android.cts.gms.fitness.sensors.ble;

import com.android.cts.gms.fitness.sensors.base.SensorProviderBase;
import com.google.ag.a.b.a.rpc.Query2;
import com.google.ag.a.b.a.rpc.ReportSection;

import java.util.List;

/** A BLE device the account claims, with the facts stored about it. */
public abstract class ClaimedDevice extends SensorProviderBase {
    public String deviceName;
    public String vendor;
    public String model;
    public String version;
    public int deviceType;
    public List<ReportSection> dataTypes;
    /** The device record it is claimed under; null until claimed. */
    public Query2 claimedAs;

    /**
     * This replaces any earlier record. Passing null leaves the device unclaimed.
     */
    public void claim(Query2 device) {
        this.claimedAs = device;
    }
}
