package com.android.cts.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable fields of the request or response that FieldWithSortOrderCreator reads and writes.
 */
public class FieldWithSortOrder
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new FieldWithSortOrderCreator();
    final int versionCode;
    /**
     * A FieldType name, as the builders and SortOrder.by add it.
     */
    public final String fieldName;
    public final boolean isSortAscending;

    FieldWithSortOrder(int versionCode, String fieldName, boolean isSortAscending) {
        this.versionCode = versionCode;
        this.fieldName = fieldName;
        this.isSortAscending = isSortAscending;
    }

    public FieldWithSortOrder(String fieldName, boolean isSortAscending) {
        // Version 1 for every order built in code.
        this(1, fieldName, isSortAscending);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel flags are not passed to the writer.
        FieldWithSortOrderCreator.writeToParcel(this, dest);
    }
}
