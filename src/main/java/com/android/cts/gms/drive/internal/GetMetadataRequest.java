package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.DriveId;

/**
 * Parcelable fields of the request or response that GetMetadataRequestCreator reads and writes.
 */
public class GetMetadataRequest
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new GetMetadataRequestCreator();
    final int versionCode;
    public final DriveId driveId;
    public final boolean includeDeleted;

    GetMetadataRequest(int versionCode, DriveId driveId, boolean includeDeleted) {
        this.versionCode = versionCode;
        this.driveId = driveId;
        this.includeDeleted = includeDeleted;
    }

    /**
     * This fixes versionCode at 1 for requests built in this process. The other constructor takes
     * any version.
     */
    public GetMetadataRequest(DriveId driveId, boolean includeDeleted) {
        this(1, driveId, includeDeleted);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on to the creator, which writes the nested driveId.
        GetMetadataRequestCreator.writeToParcel(this, dest, flags);
    }
}
