/*
 * Converts a SensorRegistrationRequest to a DataMap and back. Its data source and data type go
 * through the shared converters as nested maps, and its sampling, fastest and delivery-latency
 * intervals are stored as microsecond longs. Any location requests are wrapped as
 * LocationRequestInternal and packed into one "locationRequest" sub-map. Reading reverses this: it
 * turns the data source map into a proto, then into a DataSource through
 * DataSourceFactory.DEFAULT.
 */
package com.android.cts.gms.fitness.sensors.converters;

import com.google.ag.a.b.a.rpc.ReportInfo;

import com.android.cts.gms.fitness.data.DataSource;
import com.android.cts.gms.fitness.data.types.DataSourceFactory;
import com.android.cts.gms.fitness.request.SensorRegistrationRequest;
import com.android.cts.gms.location.LocationRequest;
import com.android.cts.gms.location.internal.LocationRequestInternal;
import com.android.cts.gms.wearable.DataMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class SensorRegistrationRequestConverter implements Converter {

    @Override
    public Object toDataMap(Object src) {
        SensorRegistrationRequest registrationRequest = (SensorRegistrationRequest) src;
        if (registrationRequest == null) {
            return null;
        }

        DataMap dataMap = new DataMap();
        // The null checks are on the request's fields, but the nested maps are built from
        // getDataSourceProto and getDataTypeProto.
        if (registrationRequest.dataSource != null) {
            dataMap.putDataMap("dataSource", (DataMap)
                    Converters.dataSourceConverter.toDataMap(
                            registrationRequest.getDataSourceProto()));
        }

        if (registrationRequest.dataType != null) {
            dataMap.putDataMap("dataType", (DataMap)
                    Converters.dataTypeConverter.toDataMap(
                            registrationRequest.getDataTypeProto()));
        }

        // The request's interval is stored under "samplingRateUs" and its maximum report latency
        // under "maxDeliveryLatencyUs". fromDataMap passes the three values to the constructor in
        // the order sampling, fastest, latency.
        dataMap.putLong("samplingRateUs", registrationRequest.intervalMicros);
        dataMap.putLong("fastestRateUs", registrationRequest.fastestIntervalMicros);
        dataMap.putLong("maxDeliveryLatencyUs", registrationRequest.maxReportLatencyMicros);

        if (registrationRequest.filters != null) {
            List<LocationRequest> locationRequests = registrationRequest.filters;
            // Each location request is wrapped one to one, keeping list order, before the list is
            // handed to the packing call.
            List<LocationRequestInternal> internalRequests = new ArrayList<LocationRequestInternal>(
                    locationRequests.size());

            for (LocationRequest request : locationRequests) {
                LocationRequestInternal internalRequest = LocationRequestInternal.create(request);
                internalRequests.add(internalRequest);
            }

            dataMap.putDataMap("locationRequest", com.google.android.location.fused.b.c_2.a(
                    internalRequests, true));
        }

        return dataMap;
    }

    @Override
    public Object fromDataMap(Object src) {
        DataMap dataMap = (DataMap) src;
        if (dataMap == null) {
            return null;
        }

        DataMap locationRequestDataMap = dataMap.getDataMap("locationRequest");
        // locationRequests stays null when the map has no "locationRequest" sub-map, and the
        // request is then built with a null list.
        List<LocationRequest> locationRequests = null;
        if (locationRequestDataMap != null) {
            List<LocationRequestInternal> internalRequests = com.google.android.location.fused.b.c_2.a(
                    locationRequestDataMap, null);

            locationRequests = new ArrayList<LocationRequest>(internalRequests.size());
            for (LocationRequestInternal request : internalRequests) {
                locationRequests.add(request.c);
            }
        }

        ReportInfo dataSourceProto = (ReportInfo)
                Converters.dataSourceConverter.fromDataMap(dataMap.getDataMap("dataSource"));
        DataSource dataSource = DataSourceFactory.DEFAULT.fromProto(dataSourceProto);
        long samplingRate = dataMap.getLong("samplingRateUs");
        long fastestRate = dataMap.getLong("fastestRateUs");
        long deliveryLatency = dataMap.getLong("maxDeliveryLatencyUs");
        // toDataMap stores no intent filters, so every rebuilt request gets an empty list for
        // them.
        List intentFilters = Collections.emptyList();

        return new SensorRegistrationRequest(
                dataSource, samplingRate, fastestRate, deliveryLatency, locationRequests,
                intentFilters);
    }
}
