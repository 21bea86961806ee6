package com.android.cts.gms.drive.metadata.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.metadata.FieldType;

/**
 * Metadata values keyed by field: each field keeps its value in the bundle under its name.
 */
public final class MetadataBundle
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new MetadataBundleCreator();
    final int versionCode;
    final Bundle values;

    MetadataBundle(int versionCode, Bundle values) {
        this.versionCode = versionCode;
        this.values = values;
    }

    public static MetadataBundle create() {
        return new MetadataBundle(1, new Bundle());
    }

    public static MetadataBundle copyOf(MetadataBundle bundle) {
        // Bundle's copy constructor is shallow: keys are independent, but values are shared. The
        // version is reset to 1.
        return new MetadataBundle(1, new Bundle(bundle.values));
    }

    /**
     * Null when the bundle lacks the field.
     */
    public final Object get(FieldType field) {
        return field.readFromBundle(values);
    }

    /** The names of the fields this bundle holds. */
    public final java.util.Set<String> fieldNames() {
        return values.keySet();
    }

    public final MetadataBundle put(FieldType field, Object value) {
        // A null value removes the field instead of storing null.
        field.writeToBundle(values, value);
        return this;
    }

    @Override
    public final String toString() {
        return "MetadataBundle [values=" + values + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MetadataBundleCreator.writeToParcel(this, dest);
    }
}
