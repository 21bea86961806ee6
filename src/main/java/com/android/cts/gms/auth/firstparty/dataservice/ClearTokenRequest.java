package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The parcelable that ClearTokenRequestCreator reads and writes, one field per id.
 */
public final class ClearTokenRequest implements SafeParcelable {
    public static final ClearTokenRequestCreator CREATOR = new ClearTokenRequestCreator();
    final int version;
    public final String token;

    /**
     * Package-private, so code outside this package cannot build a request directly.
     */
    ClearTokenRequest(int version, String token) {
        this.version = version;
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ClearTokenRequestCreator.write(this, parcel);
    }
}
