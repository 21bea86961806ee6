package com.android.cts.gms.auth.gencode.authzen.server.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Set;

/**
 * Builds the JSON body of a request entity from the fields whose ids are set.
 */
final class EntityJson {
    private final JSONObject json = new JSONObject();
    private final Set set;

    EntityJson(Set set) {
        this.set = set;
    }

    EntityJson put(int id, String key, Object value) {
        if (set.contains(id)) {
            try {
                // A nested classifier becomes its own JSON object of set fields, and a list
                // becomes a JSON array. Other values go in as they are.
                if (value instanceof DeviceClassifierEntity) {
                    value = ((DeviceClassifierEntity) value).toJson();
                } else if (value instanceof List) {
                    value = new JSONArray((List) value);
                }
                // A null value removes the key, so a set id whose value is null is absent from the
                // body.
                json.put(key, value);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return this;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
