package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Asks the service to authorize the calling app's access.
 */
public class AuthorizeAccessRequest
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new AuthorizeAccessRequestCreator();
    final int versionCode;

    AuthorizeAccessRequest(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AuthorizeAccessRequestCreator.writeToParcel(this, dest, flags);
    }
}
