package com.android.cts.gms.fitness.data.convert;

import com.android.cts.gms.fitness.data.BleDevice;
import com.android.cts.gms.fitness.data.DataType;
import com.google.ag.a.b.a.rpc.Query2;
import com.google.ag.a.b.a.rpc.ReportSection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A scanned device message as the BleDevice that a scanning client receives.
 */
public final class ScanResultMapper {
    private ScanResultMapper() {
    }

    public static BleDevice toBleDevice(Query2 device) {
        List<DataType> dataTypes = new ArrayList<>(device.levels.length);
        for (ReportSection level : device.levels) {
            dataTypes.add(DataTypeMapper.fromLevel(level));
        }
        // The address sits in name and the display name in title, as BleDeviceFactory writes them.
        // The tag list is a fixed-size view of the message's array.
        return new BleDevice(device.title, device.name, Arrays.asList(device.tags), dataTypes);
    }
}
