/*
 * Parcelable status report tying a transaction ID to an integer status and a detail string,
 * written by NotifyTransactionStatusRequestCreator.
 */
package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public final class NotifyTransactionStatusRequest implements SafeParcelable {
    public static final Parcelable.Creator<NotifyTransactionStatusRequest> CREATOR = new NotifyTransactionStatusRequestCreator();
    public String googleTransactionId;
    public int status;
    String statusDetail;
    final int versionCode;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        NotifyTransactionStatusRequestCreator.writeToParcel(this, out);
    }

    /**
     * Version 1 with status 0 and both strings null.
     */
    NotifyTransactionStatusRequest() {
        this.versionCode = 1;
    }

    /**
     * Keeps the version as passed.
     */
    NotifyTransactionStatusRequest(int versionCode, String googleTransactionId, int status,
            String statusDetail) {
        this.versionCode = versionCode;
        this.googleTransactionId = googleTransactionId;
        this.status = status;
        this.statusDetail = statusDetail;
    }
}
