package com.google.android.location.reporting.service;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Why location reporting is not running: a reason code and a message.
 */
public final class InactiveReason implements SafeParcelable {
    public static final InactiveReasonCreator CREATOR = new InactiveReasonCreator();

    final int versionCode;
    final int reason;
    final String message;

    InactiveReason(int versionCode, int reason, String message) {
        this.versionCode = versionCode;
        this.reason = reason;
        this.message = message;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        InactiveReasonCreator.writeInactiveReason(this, parcel);
    }
}
