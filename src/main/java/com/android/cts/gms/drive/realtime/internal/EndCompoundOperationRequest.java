/*
 * Parcelable request that carries only a version code, with its SafeParcel encoding delegated to
 * EndCompoundOperationRequestCreator.
 */
package com.android.cts.gms.drive.realtime.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class EndCompoundOperationRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new EndCompoundOperationRequestCreator();
    final int versionCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        EndCompoundOperationRequestCreator.writeEndCompoundOperationRequest(this, dest);
    }

    EndCompoundOperationRequest(int versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * The public constructor fixes the version code at 1. Any other version needs the
     * package-private constructor.
     */
    public EndCompoundOperationRequest() {
        this(1);
    }
}
