package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable fields of the request or response that CreateContentsRequestCreator reads and writes.
 */
public class CreateContentsRequest
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new CreateContentsRequestCreator();
    final int versionCode;
    public final int encoding;

    CreateContentsRequest(int versionCode, int encoding) {
        this.versionCode = versionCode;
        this.encoding = encoding;
    }

    /**
     * Client-side constructor: always version 1, and only code in this package can call it.
     */
    CreateContentsRequest(int encoding) {
        this(1, encoding);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel flags are not passed on; this creator's writer takes only the parcel.
        CreateContentsRequestCreator.writeToParcel(this, dest);
    }
}
