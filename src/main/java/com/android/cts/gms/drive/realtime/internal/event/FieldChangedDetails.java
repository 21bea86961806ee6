/*
 * Parcelable event detail carrying the index of a changed field, tagged with a version code.
 * Serialization is delegated to FieldChangedDetailsCreator, which reads the package-private fields
 * directly.
 */
package com.android.cts.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class FieldChangedDetails implements SafeParcelable {
    public static final Parcelable.Creator CREATOR;
    final int fieldIndex;
    final int versionCode;

    static {
        CREATOR = new FieldChangedDetailsCreator();
    }

    FieldChangedDetails(int versionCode, int fieldIndex) {
        this.versionCode = versionCode;
        this.fieldIndex = fieldIndex;
    }

    public FieldChangedDetails(int fieldIndex) {
        // Public construction always stamps version code 1.
        this(1, fieldIndex);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FieldChangedDetailsCreator.writeFieldChangedDetails(this, dest);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
