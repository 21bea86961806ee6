/*
 * Parcelable event detail holding an index, a count, a value index and a version code for set
 * values. ValuesSetDetailsCreator serializes it from the package-private fields.
 */
package com.android.cts.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class ValuesSetDetails implements SafeParcelable {
    public static final Parcelable.Creator CREATOR;
    final int count;
    final int index;
    final int valueIndex;
    final int versionCode;

    static {
        CREATOR = new ValuesSetDetailsCreator();
    }

    ValuesSetDetails(int versionCode, int index, int count, int valueIndex) {
        this.versionCode = versionCode;
        this.index = index;
        this.count = count;
        this.valueIndex = valueIndex;
    }

    public ValuesSetDetails(int index, int count, int valueIndex) {
        // Public construction always uses version code 1; the values are stored unchecked.
        this(1, index, count, valueIndex);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ValuesSetDetailsCreator.writeToParcel(this, dest);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
