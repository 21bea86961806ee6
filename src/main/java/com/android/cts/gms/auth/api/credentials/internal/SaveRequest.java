/*
 * Parcelable request that carries one credential to be saved, together with a format version.
 * Writing is delegated to SaveRequestCreator.write, and the creator rebuilds instances through the
 * package-private constructor.
 */
package com.android.cts.gms.auth.api.credentials.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.auth.api.credentials.Credential;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public final class SaveRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new SaveRequestCreator();
    final int version;
    public final Credential credential;

    /**
     * Used by the creator, so the version read from the parcel is kept as it was written.
     */
    SaveRequest(int i, Credential credential) {
        this.version = i;
        this.credential = credential;
    }

    /**
     * Public callers always get version 1.
     */
    public SaveRequest(Credential credential) {
        this(1, credential);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        SaveRequestCreator.write(this, parcel, i);
    }
}
