package com.google.android.libraries.bind.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

/**
 * One row of a DataList: values under integer keys.
 */
public final class Data implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Metadata();
    private final SparseArray values;

    public Data() {
        this(new SparseArray());
    }

    /**
     * Keeps the given array itself, so a later put through this Data also changes the caller's
     * array.
     */
    public Data(SparseArray values) {
        this.values = values;
    }

    public Object get(int key) {
        return values.get(key);
    }

    /**
     * Tells a key that holds null apart from a missing key, since get returns null for both.
     */
    public boolean containsKey(int key) {
        return values.indexOfKey(key) >= 0;
    }

    public Data put(int key, Object value) {
        values.put(key, value);
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value must be writable by Parcel.writeValue, or writing throws.
        dest.writeSparseArray(values);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
