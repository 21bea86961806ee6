/*
 * Maps strings to ints and back for field conversion, keeping a forward map and a reverse map that
 * add fills together. convert and convertBack look values up in these maps and fall back to the
 * key "gms_unknown" when a lookup misses. When parcelled, the converter is written as Entry pairs
 * taken from the forward map, and the reading constructor feeds those pairs back through add.
 */
package com.android.cts.gms.common.server.converter;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.common.server.response.FieldConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class StringToIntConverter implements SafeParcelable, FieldConverter {
    public static final StringToIntConverterCreator CREATOR = new StringToIntConverterCreator();
    private final ArrayList entries;
    private final HashMap intToStringMap;
    final HashMap stringToIntMap;
    final int versionCode;

    // Falls back to "gms_unknown" when the value is unmapped and that key is registered.
    @Override
    public final Object convertBack(Object value) {
        Integer num = (Integer) value;
        String str = (String) this.intToStringMap.get(num);
        // With a->1 and gms_unknown->0 added, convertBack(1) gives "a" and convertBack(5) gives
        // "gms_unknown"; without that key, convertBack(5) gives null.
        return (str != null || !this.stringToIntMap.containsKey("gms_unknown")) ? str : "gms_unknown";
    }

    // Falls back to the value mapped for "gms_unknown" when the string is unmapped.
    @Override
    public final Object convert(Object value) {
        Integer num = (Integer) this.stringToIntMap.get((String) value);
        // With a->1 and gms_unknown->0 added, convert("b") gives 0; if gms_unknown was never
        // added, the result is null.
        return num == null ? (Integer) this.stringToIntMap.get("gms_unknown") : num;
    }

    StringToIntConverter(int versionCode, ArrayList entries) {
        this.versionCode = versionCode;
        this.stringToIntMap = new HashMap();
        this.intToStringMap = new HashMap();
        this.entries = null;
        addEntries(entries);
    }

    public StringToIntConverter() {
        this.versionCode = 1;
        this.stringToIntMap = new HashMap();
        this.intToStringMap = new HashMap();
        this.entries = null;
    }

    private void addEntries(ArrayList entries) {
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            add(entry.key, entry.value);
        }
    }

    /**
     * A repeated string replaces its int in the forward map, and a repeated int replaces its
     * string in the reverse map: after add("a",1) and add("b",1), convertBack(1) gives "b" while
     * convert("a") still gives 1. Returns this so calls can be chained.
     */
    public final StringToIntConverter add(String stringValue, int intValue) {
        this.stringToIntMap.put(stringValue, Integer.valueOf(intValue));
        this.intToStringMap.put(Integer.valueOf(intValue), stringValue);
        return this;
    }

    @Override
    public final int getTypeOut() {
        return 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        StringToIntConverterCreator.writeConverter(this, out);
    }
}
