package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.DriveId;

/**
 * Parcelable fields of the request or response that FetchThumbnailRequestCreator reads and writes.
 */
public class FetchThumbnailRequest
        implements SafeParcelable {
    /**
     * Reading a request back goes through FetchThumbnailRequestCreator, which sets the wire order
     * of the fields.
     */
    public static final Parcelable.Creator CREATOR = new FetchThumbnailRequestCreator();
    final int versionCode;
    public final DriveId driveId;

    FetchThumbnailRequest(int versionCode, DriveId driveId) {
        this.versionCode = versionCode;
        this.driveId = driveId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on to the creator, which writes the nested driveId.
        FetchThumbnailRequestCreator.writeToParcel(this, dest, flags);
    }
}
