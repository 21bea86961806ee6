package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.DriveId;

/**
 * Parcelable fields of the request or response that OnDriveIdResponseCreator reads and writes.
 */
public class OnDriveIdResponse
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new OnDriveIdResponseCreator();
    final int versionCode;
    public final DriveId driveId;

    OnDriveIdResponse(int versionCode, DriveId driveId) {
        this.versionCode = versionCode;
        this.driveId = driveId;
    }

    /**
     * This fixes versionCode at 1. A null driveId is stored unchecked.
     */
    public OnDriveIdResponse(DriveId driveId) {
        this(1, driveId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on to the creator, which writes the nested driveId.
        OnDriveIdResponseCreator.writeOnDriveIdResponse(this, dest, flags);
    }
}
