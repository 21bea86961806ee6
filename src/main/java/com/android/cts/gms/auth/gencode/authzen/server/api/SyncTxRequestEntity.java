package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import java.util.Set;

/**
 * The parcelable that SyncTxRequestEntityCreator reads and writes, one field per id.
 */
public final class SyncTxRequestEntity implements SafeParcelable {
    public static final SyncTxRequestEntityCreator CREATOR = new SyncTxRequestEntityCreator();
    final Set<Integer> setFields;
    final int versionCode;
    final String txId;
    final String payload;

    /**
     * This constructor is package-private. The set is held by reference, and txId and payload are
     * stored unchecked.
     */
    SyncTxRequestEntity(Set<Integer> setFields, int versionCode, String txId, String payload) {
        this.setFields = setFields;
        this.versionCode = versionCode;
        this.txId = txId;
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The creator is called without the flags.
        SyncTxRequestEntityCreator.writeToParcel(this, parcel);
    }
}
