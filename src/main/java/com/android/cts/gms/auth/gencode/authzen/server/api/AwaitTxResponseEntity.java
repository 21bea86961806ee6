package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import java.util.ArrayList;
import java.util.Set;

/**
 * The parcelable that AwaitTxResponseEntityCreator reads and writes, one field per id.
 */
public final class AwaitTxResponseEntity implements SafeParcelable {
    /**
     * The platform finds the creator only through a public static field named CREATOR, so it must
     * keep that name.
     */
    public static final AwaitTxResponseEntityCreator CREATOR = new AwaitTxResponseEntityCreator();
    final Set<Integer> setFields;
    final int versionCode;
    final ArrayList<ExternalDeviceStatusEntity> deviceStatuses;
    final int status;
    final String txId;

    AwaitTxResponseEntity(Set<Integer> setFields, int versionCode, ArrayList<ExternalDeviceStatusEntity> deviceStatuses, int status, String txId) {
        this.setFields = setFields;
        this.versionCode = versionCode;
        this.deviceStatuses = deviceStatuses;
        this.status = status;
        this.txId = txId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The creator is not given flags, so it writes the same fields whatever flags are passed
        // in.
        AwaitTxResponseEntityCreator.writeToParcel(this, parcel);
    }
}
