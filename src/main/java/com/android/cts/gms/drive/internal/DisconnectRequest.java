package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable fields of the request or response that DisconnectRequestCreator reads and writes.
 */
public class DisconnectRequest
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new DisconnectRequestCreator();
    final int versionCode;

    /**
     * Holds only a version, so the request carries no other data.
     */
    DisconnectRequest(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel flags are not passed on; this creator's writer takes only the parcel.
        DisconnectRequestCreator.writeToParcel(this, dest);
    }
}
