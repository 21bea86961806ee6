package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import java.util.Set;

/**
 * The parcelable that SyncTxResponseEntityCreator reads and writes, one field per id.
 */
public final class SyncTxResponseEntity implements SafeParcelable {
    public static final SyncTxResponseEntityCreator CREATOR = new SyncTxResponseEntityCreator();
    final Set<Integer> setFields;
    final int versionCode;
    final String payload;

    /**
     * This constructor is package-private. It keeps the set and payload exactly as passed.
     */
    SyncTxResponseEntity(Set<Integer> setFields, int versionCode, String payload) {
        this.setFields = setFields;
        this.versionCode = versionCode;
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The creator does not receive the flags.
        SyncTxResponseEntityCreator.writeToParcel(this, parcel);
    }
}
