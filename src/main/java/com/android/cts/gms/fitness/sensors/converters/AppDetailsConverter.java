/*
 * Maps the application-details proto to a DataMap with the string keys packageName, version and
 * detailsUri, and maps such a map back to a proto. A null input gives null in both directions.
 * Reading rebuilds the proto through InsertOptions.createApplication from the package name and
 * details URI.
 */
package com.android.cts.gms.fitness.sensors.converters;

import com.google.ag.a.b.a.rpc.Payload;

import com.android.cts.gms.fitness.data.types.InsertOptions;
import com.android.cts.gms.wearable.DataMap;

/** {@link Converter} implementation for the application details proto. */
final class AppDetailsConverter implements Converter {

    @Override
    public Object toDataMap(Object src) {
        Payload appDetails = (Payload) src;
        if (appDetails == null) {
            return null;
        } else {
            DataMap dataMap = new DataMap();
            // A field that is null leaves its key out of the map, so the reading side sees it as a
            // missing key, not as an empty string.
            if (appDetails.key != null) {
                dataMap.putString("packageName", appDetails.key);
            }

            if (appDetails.value != null) {
                dataMap.putString("version", appDetails.value);
            }

            if (appDetails.path != null) {
                dataMap.putString("detailsUri", appDetails.path);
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
            String packageName = dataMap.getString("packageName");
            // The version is read but not passed on to the proto.
            dataMap.getString("version");

            String detailsUri = dataMap.getString("detailsUri");
            Payload appDetails = InsertOptions.createApplication(packageName, detailsUri);
            return appDetails;
        }
    }
}
