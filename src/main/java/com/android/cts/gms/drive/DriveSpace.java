package com.android.cts.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A Drive space whose changes a request covers.
 */
public class DriveSpace
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new DriveSpaceCreator();
    final int versionCode;

    DriveSpace(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DriveSpaceCreator.writeToParcel(this, dest, flags);
    }
}
