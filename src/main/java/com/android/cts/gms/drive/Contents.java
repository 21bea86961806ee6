package com.android.cts.gms.drive;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Open contents of one Drive file.
 */
public class Contents
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ContentsCreator();
    final int versionCode;
    public final DriveId driveId;
    /** The client's context that these contents were sent from; kept here, not parceled. */
    Context context;

    Contents(int versionCode, DriveId driveId) {
        this.versionCode = versionCode;
        this.driveId = driveId;
    }

    public Contents(DriveId driveId) {
        this(1, driveId);
    }

    /** Ties the contents to the client's context before a request carries them. */
    public void attach(Context context) {
        this.context = context;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ContentsCreator.writeToParcel(this, dest, flags);
    }
}
