/*
 * Parcelable event detail holding an object index, a value index and a version code.
 * ObjectChangedDetailsCreator reads its package-private fields to parcel it.
 */
package com.android.cts.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class ObjectChangedDetails implements SafeParcelable {
    public static final Parcelable.Creator CREATOR;
    final int objectIndex;
    final int valueIndex;
    final int versionCode;

    static {
        CREATOR = new ObjectChangedDetailsCreator();
    }

    ObjectChangedDetails(int versionCode, int objectIndex, int valueIndex) {
        this.versionCode = versionCode;
        this.objectIndex = objectIndex;
        this.valueIndex = valueIndex;
    }

    public ObjectChangedDetails(int objectIndex, int valueIndex) {
        // Public callers always get version code 1; only the three-argument constructor accepts
        // another version.
        this(1, objectIndex, valueIndex);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ObjectChangedDetailsCreator.writeObjectChangedDetails(this, dest);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
