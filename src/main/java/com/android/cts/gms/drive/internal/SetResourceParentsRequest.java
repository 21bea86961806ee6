/*
 * Request pairing a Drive id with a list of parents, parceled by SetResourceParentsRequestCreator.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.DriveId;

import java.util.List;

public class SetResourceParentsRequest
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new SetResourceParentsRequestCreator();
    public final DriveId driveId;
    /**
     * A raw List with no element type, stored by reference, so changes the caller makes to the
     * list later show up in this request.
     */
    public final List parents;
    final int versionCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SetResourceParentsRequestCreator.writeToParcel(this, dest, flags);
    }

    /**
     * The only constructor and package-visible; no argument is validated.
     */
    SetResourceParentsRequest(int versionCode, DriveId driveId, List parents) {
        this.versionCode = versionCode;
        this.driveId = driveId;
        this.parents = parents;
    }
}
