package com.android.cts.gms.fitness.data.convert;

import com.google.ag.a.b.a.rpc.Query2;
import com.google.ag.a.b.a.rpc.ReportSection;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

/**
 * A scanned BLE device as the fitness server's device message: address, name, service UUIDs and
 * the data types those services give.
 */
public final class BleDeviceFactory {
    private BleDeviceFactory() {
    }

    /**
     * The address goes to name and the display name to title. Service UUIDs keep the collection's
     * iteration order, and no services gives an empty array.
     */
    public static Query2 create(String address, String name, Collection<UUID> services,
            List<ReportSection> dataTypes) {
        Query2 device = new Query2();
        device.name = address;
        device.title = name;
        device.tags = new String[services.size()];
        int i = 0;
        for (UUID service : services) {
            device.tags[i++] = service.toString();
        }
        device.levels = dataTypes.toArray(new ReportSection[0]);
        return device;
    }
}
