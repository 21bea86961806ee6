package com.google.android.ulr;

import com.android.cts.gms.common.server.response.FastJsonResponse;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A place the device was reported at, as location reporting keeps it inside a piece of metadata
 * (DevicePlaceReporter makes one from a client's place report): the place's id, the name the
 * reporter gave with it, the report's tag and source. Written as JSON and read back by FastParser.
 */
public class ApiPlaceReport extends FastJsonResponse {
    /**
     * Insertion order keeps the fields as listed, ids 1 to 4.
     */
    private static final Map<String, Field> FIELDS = new LinkedHashMap<String, Field>();

    static {
        FIELDS.put("placeId", Field.forString("placeId", 1));
        FIELDS.put("reporter", Field.forString("reporter", 2));
        FIELDS.put("tag", Field.forString("tag", 3));
        FIELDS.put("source", Field.forString("source", 4));
    }

    /**
     * Keyed by output field name; a key exists only for a field that was given a value.
     */
    public final HashMap<String, Object> fieldValues = new HashMap<String, Object>();

    public ApiPlaceReport() {
    }

    public ApiPlaceReport(String placeId, String reporter, String tag, String source) {
        put("placeId", placeId);
        put("reporter", reporter);
        put("tag", tag);
        put("source", source);
    }

    /**
     * A null argument adds no key, so that field is reported unset.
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
        // Checks the key only, so a null put by setValue still counts as present.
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
