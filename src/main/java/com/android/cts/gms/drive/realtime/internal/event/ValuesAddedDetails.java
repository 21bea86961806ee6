/*
 * Parcelable event detail for added values: an index, a count, a position, a value type string, a
 * reference index and a version code. ValuesAddedDetailsCreator writes it from the package-private
 * fields.
 */
package com.android.cts.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class ValuesAddedDetails implements SafeParcelable {
    public static final Parcelable.Creator CREATOR;
    final int count;
    final int index;
    final int position;
    final int referenceIndex;
    final String valueType;
    final int versionCode;

    static {
        CREATOR = new ValuesAddedDetailsCreator();
    }

    ValuesAddedDetails(int versionCode, int index, int count, int position, String valueType, int referenceIndex) {
        this.versionCode = versionCode;
        this.index = index;
        this.count = count;
        this.position = position;
        this.valueType = valueType;
        this.referenceIndex = referenceIndex;
    }

    // A missing reference index is stored as -1.
    public ValuesAddedDetails(int index, int count, int position, String valueType, Integer referenceIndex) {
        // Unboxing happens only for a non-null reference index, so a null never throws; e.g. null
        // becomes -1 and 4 stays 4. The version code is fixed at 1.
        this(1, index, count, position, valueType, referenceIndex == null ? -1 : referenceIndex.intValue());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ValuesAddedDetailsCreator.writeToParcel(this, dest);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
