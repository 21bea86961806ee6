package com.android.cts.gms.fitness.sensors.converters;

import com.android.cts.gms.fitness.data.types.SyncException;
import com.android.cts.gms.wearable.DataMap;

/** {@link Converter} implementation for the device proto. */
final class DeviceConverter implements Converter {

    @Override
    public Object toDataMap(Object src) {
        com.google.ag.a.b.a.a.g_2 device = (com.google.ag.a.b.a.a.g_2) src;
        if (device == null) {
            return null;
        } else {
            DataMap dataMap = new DataMap();
            if (device.e != null) {
                dataMap.putString("manufacturer", device.e);
            }

            if (device.d != null) {
                dataMap.putString("model", device.d);
            }

            if (device.c != null) {
                dataMap.putString("version", device.c);
            }

            if (device.a != null) {
                dataMap.putString("uid", device.a);
            }
            // Type and platform type are written unconditionally, so both must be non-null or
            // unboxing throws.
            dataMap.putInt("type", device.b.intValue());
            dataMap.putInt("platformType", device.f.intValue());
            return dataMap;
        }
    }

    @Override
    public Object fromDataMap(Object src) {
        DataMap dataMap = (DataMap) src;
        com.google.ag.a.b.a.a.g_2 device = null;
        if (dataMap != null) {
            String manufacturer = dataMap.getString("manufacturer");
            String model = dataMap.getString("model");
            // The version is read but not passed on to the proto.
            dataMap.getString("version");
            String uid = dataMap.getString("uid");
            int type = dataMap.getInt("type");
            int platformType = dataMap.getInt("platformType");

            // The uid is passed while the version is dropped, so a round trip loses the version.
            device = SyncException.createDevice(manufacturer, model, uid, type, platformType);
        }
        return device;
    }
}
