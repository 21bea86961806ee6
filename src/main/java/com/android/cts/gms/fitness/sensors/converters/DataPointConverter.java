/*
 * Serializes a DataPoint into a DataMap that holds its data source and data type as nested maps,
 * its start time and timestamp in nanoseconds, and a "values" list of small maps tagged with a
 * format code. Reading creates a point from the data source map, then sets its time interval and
 * fills its values by position. Nested objects are handled by the shared converters in Converters.
 */
package com.android.cts.gms.fitness.sensors.converters;

import com.google.ag.a.b.a.rpc.ReportInfo;

import com.android.cts.gms.fitness.data.DataPoint;
import com.android.cts.gms.fitness.data.Value;
import com.android.cts.gms.wearable.DataMap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

final class DataPointConverter implements Converter {

    @Override
    public Object toDataMap(Object src) {
        DataPoint dataPoint = (DataPoint) src;
        if (dataPoint == null) {
            return null;
        }

        DataMap dataMap = new DataMap();
        if (dataPoint.b != null) {
            dataMap.putDataMap("dataSource",
                    (DataMap) Converters.dataSourceConverter.toDataMap(dataPoint.getDataSourceProto()));
        }

        if (dataPoint.b.b != null) {
            dataMap.putDataMap("dataType",
                    (DataMap) Converters.dataTypeConverter.toDataMap(dataPoint.getDataTypeProto()));
        }

        // Both times are written in nanoseconds, and fromDataMap reads them back with the same
        // unit, so the interval is kept without rounding.
        dataMap.putLong("timestamp", dataPoint.getTimestamp(TimeUnit.NANOSECONDS));
        dataMap.putLong("startTime", dataPoint.getStartTime(TimeUnit.NANOSECONDS));

        Value[] values = dataPoint.e;
        if (values != null) {
            // The capacity is the full array length, but values that fail the check below are
            // skipped, so the list can hold fewer entries than the array.
            ArrayList<DataMap> valuesArray = new ArrayList<DataMap>(values.length);
            for (Value value : values) {
                if (value.c) {
                    DataMap vDataMap = new DataMap();
                    // The format code decides which typed "value" key is written, and any code
                    // other than 1 or 2 stops the whole conversion with an
                    // IllegalArgumentException.
                    int format = value.b;
                    vDataMap.putInt("format", format);

                    // Format 1 holds an int value, format 2 a float value.
                    if (format == 1) {
                        vDataMap.putInt("value", value.asInt());
                    } else if (format == 2) {
                        vDataMap.putFloat("value", value.asFloat());
                    } else {
                        throw new IllegalArgumentException(
                                "Unknown type: " + value.b + " in: " + value);
                    }
                    valuesArray.add(vDataMap);
                }
            }
            dataMap.putDataMapArrayList("values", valuesArray);
        }
        return dataMap;
    }

    @Override
    public Object fromDataMap(Object src) {
        DataMap dataMap = (DataMap) src;
        if (dataMap == null) {
            return null;
        }

        DataPoint dataPoint = DataPoint.create(
                (ReportInfo) Converters.dataSourceConverter.fromDataMap(
                        dataMap.getDataMap("dataSource")));

        // setTimeInterval takes the start first, so "startTime" comes before "timestamp" here.
        dataPoint.setTimeInterval(
                dataMap.getLong("startTime"), dataMap.getLong("timestamp"), TimeUnit.NANOSECONDS);

        List<DataMap> valuesArray = dataMap.getDataMapArrayList("values");
        // A missing or empty values list leaves the new point's values as DataPoint.create set
        // them.
        if (valuesArray != null && valuesArray.size() > 0) {
            // Map i of the list fills value slot i of the point: for example, the maps {format 1,
            // value 72} and {format 2, value 3.5} set slot 0 to the int 72 and slot 1 to the float
            // 3.5.
            for (int i = 0; i < valuesArray.size(); i++) {
                DataMap vDataMap = valuesArray.get(i);
                int format = vDataMap.getInt("format");
                if (format == 1) {
                    dataPoint.getValue(i).setInt(vDataMap.getInt("value"));
                } else if (format == 2) {
                    dataPoint.getValue(i).setFloat(vDataMap.getFloat("value"));
                } else {
                    throw new IllegalArgumentException(
                            "Unexpected format: " + format + " for dataMap " + vDataMap);
                }
            }
        }

        return dataPoint;
    }
}
