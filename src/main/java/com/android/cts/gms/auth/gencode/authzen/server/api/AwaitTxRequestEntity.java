package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import java.util.Set;

/**
 * The parcelable that AwaitTxRequestEntityCreator reads and writes, one field per id.
 */
public final class AwaitTxRequestEntity implements SafeParcelable {
    public static final AwaitTxRequestEntityCreator CREATOR = new AwaitTxRequestEntityCreator();
    final Set<Integer> setFields;
    final int versionCode;
    final int timeout;
    final String txId;

    /**
     * There is no public constructor; the set is stored as passed, so later changes to it show
     * here.
     */
    AwaitTxRequestEntity(Set<Integer> setFields, int versionCode, int timeout, String txId) {
        this.setFields = setFields;
        this.versionCode = versionCode;
        this.timeout = timeout;
        this.txId = txId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AwaitTxRequestEntityCreator.writeToParcel(this, parcel);
    }
}
