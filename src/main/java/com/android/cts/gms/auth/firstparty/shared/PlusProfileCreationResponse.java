package com.android.cts.gms.auth.firstparty.shared;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The parcelable that PlusProfileCreationResponseCreator reads and writes, one field per id.
 */
public final class PlusProfileCreationResponse implements SafeParcelable {
    public static final PlusProfileCreationResponseCreator CREATOR = new PlusProfileCreationResponseCreator();
    final int versionCode;
    final String message;

    /**
     * There is no public constructor, so instances come from code in this package.
     */
    PlusProfileCreationResponse(int versionCode, String message) {
        this.versionCode = versionCode;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PlusProfileCreationResponseCreator.writeToParcel(this, parcel);
    }
}
