package com.android.cts.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.drive.metadata.FieldType;
import com.android.cts.gms.drive.metadata.internal.MetadataBundle;
import com.android.cts.gms.drive.query.Filter;

/**
 * Compares one field with a value; the bundle holds the field with the value.
 */
public class ComparisonFilter
        implements Filter {
    public static final Parcelable.Creator CREATOR = new ComparisonFilterCreator();
    final int versionCode;
    public final Operator operator;
    /**
     * Holds the field together with its value, so the filter has no separate field member.
     */
    public final MetadataBundle value;

    ComparisonFilter(int versionCode, Operator operator, MetadataBundle value) {
        this.versionCode = versionCode;
        this.operator = operator;
        this.value = value;
    }

    public ComparisonFilter(Operator operator, FieldType field, Object value) {
        // Version 1, with a new bundle holding only this one field and value.
        this(1, operator, MetadataBundle.create().put(field, value));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ComparisonFilterCreator.writeToParcel(this, dest, flags);
    }
}
