/*
 * Carries the IDs of an entry's children between the entry data and JSON, without ever storing
 * them. getValue reads the IDs from the entry data. readJson and writeJson use the type's name as
 * the JSON key and round-trip the IDs as strings. Storing into the entry or a File does nothing,
 * and building a query throws.
 */
package com.android.cts.gms.drive.metadata.fields;

import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.internal.model.File;

import com.android.cts.gms.drive.util.StringEncoder;
import com.android.cts.gms.drive.metadata.CollectionFieldType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This field contains a collection of IDs of children.
 */
final class ChildIdsField extends CollectionBaseField {
    ChildIdsField(CollectionFieldType type, String jsonKey) {
        super(type, true, jsonKey);
    }

    @Override
    protected final Object getValue(EntryRecord2 entry, AuthContext auth) {
        // Taken from the entry data; nothing on this field ever changes it, since setValue is
        // empty.
        return entry.data.getChildIds();
    }

    @Override
    protected final Object readJson(JSONObject json) throws JSONException {
        // optJSONArray gives null when the key is absent or not an array, so readJson then returns
        // null instead of throwing. Otherwise every element is read as a string, e.g. ["a","b"]
        // becomes a two-item list.
        Object value = null;
        JSONArray array = json.optJSONArray(type.getName());
        if (array != null) {
            List<Object> listValue = new ArrayList<Object>();
            for (int i = 0; i < array.length(); ++i) {
                listValue.add(array.getString(i));
            }
            value = listValue;
        }
        return value;
    }

    /** Child IDs cannot be queried. */
    @Override
    public final String toQueryString(Object value, AuthContext auth) {
        throw new UnsupportedOperationException("Cannot query Drive API v2 for a collection of "
                + "items.");
    }

    @Override
    protected final void setValue(EntryRecord2 entry, AuthContext auth,
            Object value) { /* No-op */ }

    /** Never set to file. */
    @Override
    protected final void writeToFile(File file, Object value) { /* No-op */ }

    @Override
    protected final void writeJson(JSONObject json, Object value)
            throws JSONException {
        Collection<String> collection = (Collection<String>) value;
        Object array;
        // A null collection is written as JSONObject.NULL, so the key is still present for
        // readers. Otherwise the IDs form an array in the collection's iteration order.
        if (collection == null) {
            array = JSONObject.NULL;
        } else {
            array = new JSONArray(collection);
        }
        json.put(type.getName(), array);
    }

    @Override
    public final String toStringValue(Object value, AuthContext auth) {
        // Treats the value as a single String and passes it through StringEncoder.
        return StringEncoder.encode((String) value);
    }
}
