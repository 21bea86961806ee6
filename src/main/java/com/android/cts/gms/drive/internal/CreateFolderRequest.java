package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.metadata.internal.MetadataBundle;

/**
 * Parcelable fields of the request or response that CreateFolderRequestCreator reads and writes.
 */
public class CreateFolderRequest
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new CreateFolderRequestCreator();
    final int versionCode;
    public final DriveId driveId;
    /**
     * Stored as given; no null check is made here.
     */
    public final MetadataBundle metadata;

    /**
     * The only constructor, with no version-1 default, so the caller supplies the version.
     */
    CreateFolderRequest(int versionCode, DriveId driveId, MetadataBundle metadata) {
        this.versionCode = versionCode;
        this.driveId = driveId;
        this.metadata = metadata;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CreateFolderRequestCreator.writeToParcel(this, dest, flags);
    }
}
