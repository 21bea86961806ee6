package com.android.cts.gms.search.administration;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable GetStorageStatsCall$Request: asks for the index's storage stats; it carries no field
 * besides its version.
 */
public class GetStorageStatsCall$Request implements SafeParcelable {
    public static final GetStorageStatsRequestCreator CREATOR = new GetStorageStatsRequestCreator();
    final int versionCode;

    public GetStorageStatsCall$Request() {
        // Version 1 is what this code writes. The other constructor keeps the version a parcel
        // held, 0 if it had none.
        this.versionCode = 1;
    }

    GetStorageStatsCall$Request(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        // Holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GetStorageStatsRequestCreator.writeRequest(this, parcel);
    }
}
