/*
 * Converts the data source proto to a DataMap and back. Its nested data type, device and
 * application are passed to the shared converters in Converters, so each becomes its own sub-map.
 * Optional fields are written only when they are non-null. Reading fills a DataTypeBuilder field
 * by field and builds the proto from it.
 */
package com.android.cts.gms.fitness.sensors.converters;

import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.ag.a.b.a.rpc.ReportTarget;
import com.google.ag.a.b.a.rpc.Payload;

import com.android.cts.gms.common.util.StringUtils;
import com.android.cts.gms.fitness.data.types.DataTypeBuilder;
import com.android.cts.gms.wearable.DataMap;

/** {@link Converter} implementation for the data source proto. */
final class DataSourceConverter implements Converter {

    @Override
    public Object toDataMap(Object src) {
        ReportInfo dataSource = (ReportInfo) src;
        if (dataSource == null) {
            return null;
        } else {
            DataMap dataMap = new DataMap();
            if (dataSource.section != null) {
                dataMap.putDataMap("dataType",
                        (DataMap) Converters.dataTypeConverter.toDataMap(dataSource.section));
            }

            if (dataSource.description != null) {
                dataMap.putString("name", dataSource.description);
            }
            // Unlike the optional fields around it, the integer type is written whenever a map is
            // produced, so fromDataMap always finds it.
            dataMap.putInt("type", dataSource.kind.intValue());

            if (dataSource.target != null) {
                dataMap.putDataMap("device",
                        (DataMap) Converters.deviceConverter.toDataMap(dataSource.target));
            }

            if (dataSource.range != null) {
                dataMap.putDataMap("application",
                        (DataMap) Converters.appDetailsConverter.toDataMap(dataSource.range));
            }

            if (dataSource.url != null) {
                dataMap.putString("streamName", dataSource.url);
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
            // If getDataMap yields null for a sub-map, the nested converter returns null. The
            // builder's data type, device or application is then null, matching the case where
            // toDataMap left that key out.
            builder.dataType = (ReportSection) Converters.dataTypeConverter.fromDataMap(
                    dataMap.getDataMap("dataType"));
            builder.name = dataMap.getString("name");
            builder.type = dataMap.getInt("type");
            builder.device = (ReportTarget) Converters.deviceConverter.fromDataMap(
                    dataMap.getDataMap("device"));
            // The application holds the details of the app that inserted the data.
            builder.application = (Payload) Converters.appDetailsConverter.fromDataMap(
                    dataMap.getDataMap("application"));
            return builder.setStreamName(StringUtils.nullToEmpty(dataMap.getString("streamName"))).build();
        }
    }
}
