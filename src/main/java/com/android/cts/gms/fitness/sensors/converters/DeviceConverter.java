/*
 * Converts the device proto to a DataMap with the strings manufacturer, model, version and uid
 * plus the integers type and platformType, and rebuilds it through SyncException.createDevice.
 * String fields are written only when non-null, and a null input gives null in both directions.
 */
package com.android.cts.gms.fitness.sensors.converters;

import com.google.ag.a.b.a.rpc.ReportTarget;

import com.android.cts.gms.fitness.data.types.SyncException;
import com.android.cts.gms.wearable.DataMap;

/** {@link Converter} implementation for the device proto. */
final class DeviceConverter implements Converter {

    @Override
    public Object toDataMap(Object src) {
        ReportTarget device = (ReportTarget) src;
        if (device == null) {
            return null;
        } else {
            DataMap dataMap = new DataMap();
            // token is stored as manufacturer, path as model, host as version and key as uid, and
            // fromDataMap reads the same keys.
            if (device.token != null) {
                dataMap.putString("manufacturer", device.token);
            }

            if (device.path != null) {
                dataMap.putString("model", device.path);
            }

            if (device.host != null) {
                dataMap.putString("version", device.host);
            }

            if (device.key != null) {
                dataMap.putString("uid", device.key);
            }
            // Both integers are written unconditionally, so fromDataMap can read them as plain
            // ints for createDevice.
            dataMap.putInt("type", device.type.intValue());
            dataMap.putInt("platformType", device.level.intValue());
            return dataMap;
        }
    }

    @Override
    public Object fromDataMap(Object src) {
        DataMap dataMap = (DataMap) src;
        ReportTarget device = null;
        if (dataMap != null) {
            String manufacturer = dataMap.getString("manufacturer");
            String model = dataMap.getString("model");
            // The version is read but not passed on to the proto.
            dataMap.getString("version");
            String uid = dataMap.getString("uid");
            int type = dataMap.getInt("type");
            int platformType = dataMap.getInt("platformType");

            device = SyncException.createDevice(manufacturer, model, uid, type, platformType);
        }
        return device;
    }
}
