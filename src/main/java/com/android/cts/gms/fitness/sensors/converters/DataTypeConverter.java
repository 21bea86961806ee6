/*
 * Converts the data type proto to a DataMap that holds its title under "name" and a "fields" list
 * in which each entry gives a field's key as "name" and its mode as an integer "format". Reading
 * rebuilds each field with DataTypes.createDataType and passes the name and the field list to
 * DataSourceNameUtils.buildDataType. A null input gives null in both directions.
 */
package com.android.cts.gms.fitness.sensors.converters;

import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.ag.a.b.a.rpc.ReportOption;

import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.android.cts.gms.fitness.data.types.DataTypes;
import com.android.cts.gms.wearable.DataMap;

import java.util.ArrayList;

/** {@link Converter} implementation for the data type proto. */
final class DataTypeConverter implements Converter {

    @Override
    public Object toDataMap(Object src) {
        ReportSection dataType = (ReportSection) src;
        if (dataType == null) {
            return null;
        } else {
            DataMap dataMap = new DataMap();
            if (dataType.title != null) {
                dataMap.putString("name", dataType.title);
            }
            ArrayList<DataMap> fieldsList = new ArrayList<DataMap>();
            if (dataType.groups != null) {
                for (ReportOption field : dataType.groups) {
                    DataMap fieldDataMap = new DataMap();
                    fieldDataMap.putString("name", field.key);
                    fieldDataMap.putInt("format", field.mode.intValue());
                    fieldsList.add(fieldDataMap);
                }
                // "fields" is written only when the proto has a groups list. An empty groups list
                // still writes an empty list, so the reader can tell an empty list apart from an
                // absent one.
                dataMap.putDataMapArrayList("fields", fieldsList);
            }
            return dataMap;
        }
    }

    @Override
    public Object fromDataMap(Object src) {
        DataMap dataMap = (DataMap) src;
        ReportSection dataType = null;

        if (dataMap != null) {
            ArrayList<DataMap> fieldsList = dataMap.getDataMapArrayList("fields");
            // fields stays null when the map has no "fields" list, and that null is passed on to
            // buildDataType.
            ArrayList<ReportOption> fields = null;
            if (fieldsList != null) {
                fields = new ArrayList<ReportOption>();
                for (DataMap fieldDataMap : fieldsList) {
                    ReportOption field = DataTypes.createDataType(
                            fieldDataMap.getString("name"), fieldDataMap.getInt("format"));
                    fields.add(field);
                }
            }
            dataType = DataSourceNameUtils.buildDataType(
                    dataMap.getString("name"), fields);
        }

        return dataType;
    }
}
