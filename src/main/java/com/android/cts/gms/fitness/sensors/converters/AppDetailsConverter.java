package com.android.cts.gms.fitness.sensors.converters;

import com.android.cts.gms.fitness.data.types.InsertOptions;
import com.android.cts.gms.wearable.DataMap;

/** {@link Converter} implementation for the application details proto. */
final class AppDetailsConverter implements Converter {

    @Override
    public Object toDataMap(Object src) {
        // Casting comes before the null check; a null source passes the cast and yields a null
        // map.
        com.google.ag.a.b.a.a.b_2 appDetails = (com.google.ag.a.b.a.a.b_2) src;
        if (appDetails == null) {
            return null;
        } else {
            DataMap dataMap = new DataMap();
            // Absent fields are left out of the map rather than stored as null, so a reader gets
            // null back for them.
            if (appDetails.a != null) {
                dataMap.putString("packageName", appDetails.a);
            }

            if (appDetails.b != null) {
                dataMap.putString("version", appDetails.b);
            }

            if (appDetails.c != null) {
                dataMap.putString("detailsUri", appDetails.c);
            }

            return dataMap;
        }
    }

    @Override
    public Object fromDataMap(Object src) {
        DataMap dataMap = (DataMap) src;
        if (dataMap == null) {
            return null;
        } else {
            // A missing key reads back as null, and the resulting application gets that null
            // package name.
            String packageName = dataMap.getString("packageName");
            // The version is read but not passed on to the proto.
            dataMap.getString("version");

            String detailsUri = dataMap.getString("detailsUri");
            // Only the package name and details URI reach the rebuilt object, so a round trip
            // drops the version.
            com.google.ag.a.b.a.a.b_2 appDetails = InsertOptions.createApplication(packageName, detailsUri);
            return appDetails;
        }
    }
}
