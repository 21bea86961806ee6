package com.android.cts.gms.location.copresence;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A key that a subscriber must hold to receive a message published under it.
 */
public class AccessLock implements SafeParcelable {
    public static final AccessLockCreator CREATOR = new AccessLockCreator();
    final int versionCode;
    public final String accessKey;

    AccessLock(int versionCode, String accessKey) {
        this.versionCode = versionCode;
        this.accessKey = accessKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The field layout belongs to AccessLockCreator; a field changed here needs the same
        // change there.
        AccessLockCreator.writeToParcel(this, parcel);
    }
}
