package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable fields of the request or response that GetDriveIdFromUniqueIdentifierRequestCreator reads and writes.
 */
public class GetDriveIdFromUniqueIdentifierRequest
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new GetDriveIdFromUniqueIdentifierRequestCreator();
    final int versionCode;
    public final String uniqueIdentifier;
    public final boolean isResourceId;

    /**
     * uniqueIdentifier is stored without checks, and a null goes to the creator as is.
     */
    GetDriveIdFromUniqueIdentifierRequest(int versionCode, String uniqueIdentifier, boolean isResourceId) {
        this.versionCode = versionCode;
        this.uniqueIdentifier = uniqueIdentifier;
        this.isResourceId = isResourceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are not passed on. The fields are a String, a boolean and the version.
        GetDriveIdFromUniqueIdentifierRequestCreator.writeToParcel(this, dest);
    }
}
