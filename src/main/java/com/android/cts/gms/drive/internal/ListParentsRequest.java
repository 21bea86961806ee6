package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.DriveId;

/**
 * Parcelable fields of the request or response that ListParentsRequestCreator reads and writes.
 */
public class ListParentsRequest
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ListParentsRequestCreator();
    final int versionCode;
    public final DriveId driveId;

    ListParentsRequest(int versionCode, DriveId driveId) {
        this.versionCode = versionCode;
        this.driveId = driveId;
    }

    /**
     * This fixes versionCode at 1. A null driveId is stored unchecked.
     */
    public ListParentsRequest(DriveId driveId) {
        this(1, driveId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on to the creator, which writes the nested driveId.
        ListParentsRequestCreator.writeListParentsRequest(this, dest, flags);
    }
}
