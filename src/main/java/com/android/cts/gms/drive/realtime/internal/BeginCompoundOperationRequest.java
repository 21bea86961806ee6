/*
 * Immutable request value that carries a version code, two flags and an operation name across a
 * Binder call. It hands its SafeParcel encoding to BeginCompoundOperationRequestCreator, whose
 * createFromParcel rebuilds it through the package-private constructor.
 */
package com.android.cts.gms.drive.realtime.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class BeginCompoundOperationRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new BeginCompoundOperationRequestCreator();
    final int versionCode;
    public final boolean isAtomic;
    public final String operationName;
    public final boolean isNested;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is ignored; field ids and their order come from the creator's static
        // writer.
        BeginCompoundOperationRequestCreator.writeToParcel(this, dest);
    }

    BeginCompoundOperationRequest(int versionCode, boolean isAtomic, String operationName, boolean isNested) {
        this.versionCode = versionCode;
        this.isAtomic = isAtomic;
        this.operationName = operationName;
        this.isNested = isNested;
    }
}
