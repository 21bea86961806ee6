/*
 * Request naming one Drive item by its DriveId, with a version code, parceled by
 * UnsubscribeResourceRequestCreator.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.DriveId;

public class UnsubscribeResourceRequest
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new UnsubscribeResourceRequestCreator();
    public final DriveId driveId;
    final int versionCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        UnsubscribeResourceRequestCreator.writeToParcel(this, dest, flags);
    }

    /**
     * The only constructor and package-visible; the id is stored without a null check.
     */
    UnsubscribeResourceRequest(int versionCode, DriveId driveId) {
        this.versionCode = versionCode;
        this.driveId = driveId;
    }
}
