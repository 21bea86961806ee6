package com.google.android.ulr;

import com.android.cts.gms.common.server.response.FastJsonResponse;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A piece of metadata that location reporting keeps and uploads beside the locations (a location
 * status, a BLE scan), by field name; it is written as JSON and read back by FastParser.
 */
public class ApiMetadata extends FastJsonResponse {
    /**
     * LinkedHashMap keeps the fields in the order they are put here, ids 1 to 7.
     */
    private static final Map<String, Field> FIELDS = new LinkedHashMap<String, Field>();

    static {
        // Keys in fieldValues are output field names, so each name here must match the string the
        // constructor passes to put.
        FIELDS.put("bleAddress", Field.forString("bleAddress", 1));
        FIELDS.put("bleRssi", Field.forInteger("bleRssi", 2));
        FIELDS.put("bleScanRecord", Field.forString("bleScanRecord", 3));
        FIELDS.put("cellStatus", Field.forInteger("cellStatus", 4));
        // The constructor never sets wifiStatus; it gets a value only through setValue or
        // fieldValues.
        FIELDS.put("wifiStatus", Field.forInteger("wifiStatus", 5));
        FIELDS.put("timestampMs", Field.forLong("timestampMs", 6));
        // placeReport is a nested object, read into an ApiPlaceReport.
        FIELDS.put("placeReport", Field.forConcreteType("placeReport", 7, ApiPlaceReport.class));
    }

    public final HashMap<String, Object> fieldValues = new HashMap<String, Object>();

    public ApiMetadata() {
    }

    /**
     * Metadata of the kinds given (a null one is left out): a BLE scan (address, signal, record),
     * a place report, a cell status, and the time.
     */
    public ApiMetadata(String bleAddress, Integer bleRssi, String bleScanRecord,
            ApiPlaceReport placeReport, Integer cellStatus, Long timestampMs) {
        put("bleAddress", bleAddress);
        put("bleRssi", bleRssi);
        put("bleScanRecord", bleScanRecord);
        put("placeReport", placeReport);
        put("cellStatus", cellStatus);
        put("timestampMs", timestampMs);
    }

    /**
     * Null arguments leave no key, so the field counts as unset.
     */
    private void put(String name, Object value) {
        if (value != null) {
            fieldValues.put(name, value);
        }
    }

    @Override
    public Map a() {
        return FIELDS;
    }

    @Override
    protected boolean a(Field field) {
        // Presence is by key, not value: a null stored through setValue still counts as set.
        return fieldValues.containsKey(field.getOutputFieldName());
    }

    @Override
    protected Object b(Field field) {
        return fieldValues.get(field.getOutputFieldName());
    }

    @Override
    protected void setValue(Field field, Object value) {
        fieldValues.put(field.getOutputFieldName(), value);
    }
}
