package com.android.cts.gms.fitness.sensors.converters;

import com.android.cts.gms.common.util.StringUtils;
import com.android.cts.gms.fitness.data.types.DataTypeBuilder;
import com.android.cts.gms.wearable.DataMap;

/** {@link Converter} implementation for the data source proto. */
final class DataSourceConverter implements Converter {

    @Override
    public Object toDataMap(Object src) {
        com.google.ag.a.b.a.a.d_2 dataSource = (com.google.ag.a.b.a.a.d_2) src;
        if (dataSource == null) {
            return null;
        } else {
            DataMap dataMap = new DataMap();
            if (dataSource.e != null) {
                dataMap.putDataMap("dataType",
                        (DataMap) Converters.dataTypeConverter.toDataMap(dataSource.e));
            }

            if (dataSource.b != null) {
                dataMap.putString("name", dataSource.b);
            }
            // The type is written unconditionally, so d must be non-null or unboxing throws.
            dataMap.putInt("type", dataSource.d.intValue());

            if (dataSource.f != null) {
                dataMap.putDataMap("device",
                        (DataMap) Converters.deviceConverter.toDataMap(dataSource.f));
            }

            if (dataSource.g != null) {
                dataMap.putDataMap("application",
                        (DataMap) Converters.appDetailsConverter.toDataMap(dataSource.g));
            }

            if (dataSource.c != null) {
                dataMap.putString("streamName", dataSource.c);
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
            DataTypeBuilder builder = new DataTypeBuilder();
            // A missing dataType, device or application key leads to a null field, because those
            // converters return null on null input.
            builder.dataType = (com.google.ag.a.b.a.a.e_2) Converters.dataTypeConverter.fromDataMap(
                    dataMap.getDataMap("dataType"));
            builder.name = dataMap.getString("name");
            // A missing type key reads as 0.
            builder.type = dataMap.getInt("type");
            builder.device = (com.google.ag.a.b.a.a.g_2) Converters.deviceConverter.fromDataMap(
                    dataMap.getDataMap("device"));
            // The application holds the details of the app that inserted the data.
            builder.application = (com.google.ag.a.b.a.a.b_2) Converters.appDetailsConverter.fromDataMap(
                    dataMap.getDataMap("application"));
            // A missing stream name becomes an empty string rather than null.
            return builder.setStreamName(StringUtils.nullToEmpty(dataMap.getString("streamName"))).build();
        }
    }
}
