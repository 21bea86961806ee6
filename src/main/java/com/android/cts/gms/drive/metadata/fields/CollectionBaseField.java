package com.android.cts.gms.drive.metadata.fields;

import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.metadata.CollectionFieldType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A field whose value is a collection (of DriveIds or ids): besides the entry and the server's
 * file, it has a JSON form under its name and a form in a Drive query.
 */
abstract class CollectionBaseField extends BaseField {
    /**
     * The type must be a CollectionFieldType, so its value is read and written as a list.
     */
    CollectionBaseField(CollectionFieldType type, boolean stored, String jsonKey) {
        super(type, stored, jsonKey);
    }

    /**
     * Reads the value kept in the JSON form under this field's name.
     */
    protected abstract Object readJson(JSONObject json) throws JSONException;

    /**
     * Must write under the same name that readJson reads, or the value will not read back.
     */
    protected abstract void writeJson(JSONObject json, Object value) throws JSONException;

    /** The value as a Drive query term. */
    public abstract String toQueryString(Object value, AuthContext auth);

    /** One element of the value as a Drive query literal. */
    public abstract String toStringValue(Object value, AuthContext auth);
}
