package com.android.cts.gms.drive.execution.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Asks for the state of a client's content transfers.
 */
public class GetContentTransferInfoRequest
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new GetContentTransferInfoRequestCreator();
    final int versionCode;

    /**
     * Reading path: keeps the sender's version as written.
     */
    GetContentTransferInfoRequest(int versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * New requests always carry version 1; there is no other field.
     */
    public GetContentTransferInfoRequest() {
        this(1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GetContentTransferInfoRequestCreator.writeToParcel(this, dest, flags);
    }
}
