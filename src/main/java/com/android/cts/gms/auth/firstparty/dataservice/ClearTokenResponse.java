package com.android.cts.gms.auth.firstparty.dataservice;

import com.android.cts.gms.auth.firstparty.shared.AuthErrorCode;
import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The parcelable that ClearTokenResponseCreator reads and writes, one field per id.
 */
public final class ClearTokenResponse implements SafeParcelable {
    public static final ClearTokenResponseCreator CREATOR = new ClearTokenResponseCreator();
    final int version;
    final String status;

    public ClearTokenResponse(AuthErrorCode status) {
        // Builds a version 1 response holding the code's string. A null status throws
        // NullPointerException here.
        this(1, status.code);
    }

    ClearTokenResponse(int version, String status) {
        this.version = version;
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ClearTokenResponseCreator.write(this, parcel);
    }
}
