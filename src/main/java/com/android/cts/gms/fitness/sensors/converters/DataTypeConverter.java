package com.android.cts.gms.fitness.sensors.converters;

import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.android.cts.gms.fitness.data.types.DataTypes;
import com.android.cts.gms.wearable.DataMap;

import java.util.ArrayList;

/** {@link Converter} implementation for the data type proto. */
final class DataTypeConverter implements Converter {

    @Override
    public Object toDataMap(Object src) {
        com.google.ag.a.b.a.a.e_2 dataType = (com.google.ag.a.b.a.a.e_2) src;
        if (dataType == null) {
            return null;
        } else {
            DataMap dataMap = new DataMap();
            if (dataType.a != null) {
                dataMap.putString("name", dataType.a);
            }
            ArrayList<DataMap> fieldsList = new ArrayList<DataMap>();
            // The fields key is written only when the list is non-null, so a reader can tell no
            // list from an empty one.
            if (dataType.b != null) {
                for (com.google.ag.a.b.a.a.f_2 field : dataType.b) {
                    DataMap fieldDataMap = new DataMap();
                    fieldDataMap.putString("name", field.a);
                    // Each field's format must be non-null or unboxing throws.
                    fieldDataMap.putInt("format", field.b.intValue());
                    fieldsList.add(fieldDataMap);
                }
                dataMap.putDataMapArrayList("fields", fieldsList);
            }
            return dataMap;
        }
    }

    @Override
    public Object fromDataMap(Object src) {
        DataMap dataMap = (DataMap) src;
        com.google.ag.a.b.a.a.e_2 dataType = null;

        if (dataMap != null) {
            ArrayList<DataMap> fieldsList = dataMap.getDataMapArrayList("fields");
            ArrayList<com.google.ag.a.b.a.a.f_2> fields = null;
            // A missing fields key passes null on to buildDataType, while an empty stored list
            // passes an empty list.
            if (fieldsList != null) {
                fields = new ArrayList<com.google.ag.a.b.a.a.f_2>();
                for (DataMap fieldDataMap : fieldsList) {
                    com.google.ag.a.b.a.a.f_2 field = DataTypes.createDataType(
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
