package com.android.cts.gms.auth.firstparty.delegate;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Request of the delegate's confirm-credentials workflow. No file reads or sets any of its fields
 * but the version, so it parcels as the other workflow requests do with field 1 alone.
 */
public final class ConfirmCredentialsWorkflowRequest implements SafeParcelable {
    /**
     * Always 1. It is the only field written, as id 1.
     */
    final int version = 1;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // start goes to finishObjectHeader after the last field, so nothing may be written after
        // that call.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
