/*
 * Parcelable event detail holding a single value index plus a version code.
 * ValueChangedDetailsCreator serializes it from the package-private fields.
 */
package com.android.cts.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class ValueChangedDetails implements SafeParcelable {
    public static final Parcelable.Creator CREATOR;
    final int valueIndex;
    final int versionCode;

    static {
        CREATOR = new ValueChangedDetailsCreator();
    }

    ValueChangedDetails(int versionCode, int valueIndex) {
        this.versionCode = versionCode;
        this.valueIndex = valueIndex;
    }

    public ValueChangedDetails(int valueIndex) {
        // Public construction always uses version code 1; only the two-argument constructor
        // accepts another version.
        this(1, valueIndex);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ValueChangedDetailsCreator.writeToParcel(this, dest);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
