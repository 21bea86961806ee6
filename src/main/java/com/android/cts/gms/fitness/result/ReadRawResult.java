/*
 * Wraps a DataHolder as an API result that can be sent as a safe parcel through
 * ReadRawResultCreator and CREATOR. No Status is stored; getStatus builds a new one from the
 * holder's statusCode on every call, so the holder must be non-null for it.
 */
package com.android.cts.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class ReadRawResult implements ApiResult, SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ReadRawResultCreator();
    final DataHolder dataHolder;
    final int versionCode;

    ReadRawResult(int versionCode, DataHolder dataHolder) {
        this.versionCode = versionCode;
        this.dataHolder = dataHolder;
    }

    public ReadRawResult(DataHolder dataHolder) {
        // Results created here use version 1.
        this(1, dataHolder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ReadRawResultCreator.writeResultToParcel(this, parcel, flags);
    }

    @Override
    public final Status getStatus() {
        return new Status(this.dataHolder.statusCode);
    }
}
