package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.DriveId;

/**
 * Asks the service to authorize another app (its app id in the service) on the account, for one of
 * the account's entries.
 */
public class AuthorizeAccessRequest
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new AuthorizeAccessRequestCreator();
    final int versionCode;
    /**
     * A long, written with writeLong as field 2; making it an int would change the parcel layout.
     */
    public final long appId;
    public final DriveId driveId;

    /**
     * The only constructor; the version is passed explicitly, with no default.
     */
    AuthorizeAccessRequest(int versionCode, long appId, DriveId driveId) {
        this.versionCode = versionCode;
        this.appId = appId;
        this.driveId = driveId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AuthorizeAccessRequestCreator.writeToParcel(this, dest, flags);
    }
}
