package com.google.android.ulr;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A piece of metadata that location reporting keeps and uploads beside the locations (a location
 * status, a BLE scan, a place report), by field name; it is written as JSON.
 */
public class ApiMetadata {
    public final HashMap<String, Object> fieldValues = new HashMap<String, Object>();

    public ApiMetadata() {
    }

    @Override
    public String toString() {
        return new JSONObject((Map) fieldValues).toString();
    }
}
