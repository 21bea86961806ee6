/*
 * Implements DataSource2 over an org.json JSONObject. String lookups use optString with the
 * caller's default. Child lookups wrap each object element of a named array in a new
 * JsonDataSource, so nested JSON is walked the same way as nested Bundles.
 */
package com.android.cts.gms.wallet.common;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

final class JsonDataSource implements DataSource2 {
    private final JSONObject json;

    protected JsonDataSource(JSONObject jSONObject) {
        this.json = jSONObject;
    }

    @Override
    public final String getString(String str, String str2) {
        return this.json.optString(str, str2);
    }

    @Override
    public final ArrayList getChildren(String str) {
        ArrayList arrayList;
        // A missing or non-array value is logged and reported as null. Array elements that are not
        // objects are skipped, so the list may be shorter than the array.
        JSONArray optJSONArray = this.json.optJSONArray(str);
        if (optJSONArray == null) {
            Log.e("DisplayHintsParser", "No JSONArray found for key " + str);
            arrayList = null;
        } else {
            int length = optJSONArray.length();
            arrayList = new ArrayList(length);
            for (int i = 0; i < length; i++) {
                JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                if (optJSONObject != null) {
                    arrayList.add(new JsonDataSource(optJSONObject));
                }
            }
        }
        return arrayList;
    }
}
