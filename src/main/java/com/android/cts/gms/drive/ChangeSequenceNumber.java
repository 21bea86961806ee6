package com.android.cts.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Position in a Drive account's change feed.
 */
public class ChangeSequenceNumber
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ChangeSequenceNumberCreator();
    final int versionCode;

    ChangeSequenceNumber(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ChangeSequenceNumberCreator.writeToParcel(this, dest, flags);
    }
}
