package com.android.cts.gms.fitness.internal.device;

import com.google.ag.a.b.a.rpc.Query2;
import com.google.ag.a.b.a.rpc.ReportSection;

import java.util.List;

/** A BLE device the account has claimed, as the store keeps it. */
public final class DeviceClaim {
    /** The device record (name = the device's address). */
    public Query2 address;
    /**
     * Plain fields with no checks. They start as Java defaults: null, and 0 for deviceType.
     */
    public String deviceName;
    public String vendor;
    public String model;
    public String version;
    public int deviceType;
    public List<ReportSection> dataTypes;
}
