/*
 * Request to open a Drive item's contents. It names the item, an open mode and extra flags, and
 * OpenContentsRequestCreator parcels it.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.DriveId;

public class OpenContentsRequest
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new OpenContentsRequestCreator();
    public final DriveId driveId;
    public final int mode;
    /**
     * Request flags, separate from the parcel write flags passed to writeToParcel; the public
     * constructor sets them to 0.
     */
    public final int flags;
    final int versionCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OpenContentsRequestCreator.writeToParcel(this, dest, flags);
    }

    /**
     * Parcel path: takes all four values exactly as they were read.
     */
    OpenContentsRequest(int versionCode, DriveId driveId, int mode, int flags) {
        this.versionCode = versionCode;
        this.driveId = driveId;
        this.mode = mode;
        this.flags = flags;
    }

    /**
     * Version 1 with zero flags; mode is passed through without a range check.
     */
    public OpenContentsRequest(DriveId driveId, int mode) {
        this(1, driveId, mode, 0);
    }
}
