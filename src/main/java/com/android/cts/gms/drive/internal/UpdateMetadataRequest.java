/*
 * Request pairing a Drive item with a MetadataBundle of values, parceled by
 * UpdateMetadataRequestCreator.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.metadata.internal.MetadataBundle;

public class UpdateMetadataRequest
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new UpdateMetadataRequestCreator();
    public final DriveId driveId;
    public final MetadataBundle metadata;
    final int versionCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        UpdateMetadataRequestCreator.writeToParcel(this, dest, flags);
    }

    /**
     * The only constructor and package-visible; both references are stored as given, with no null
     * checks.
     */
    UpdateMetadataRequest(int versionCode, DriveId driveId, MetadataBundle metadata) {
        this.versionCode = versionCode;
        this.driveId = driveId;
        this.metadata = metadata;
    }
}
