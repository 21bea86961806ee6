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
    /** The mode the contents are open in (805306368 read-write); not parceled. */
    public final int d;
    /** The client's context that these contents were sent from; kept here, not parceled. */
    Context context;

    /**
     * The creator uses this constructor. Because the mode is never written, a parceled Contents
     * always arrives with mode 0.
     */
    Contents(int versionCode, DriveId driveId) {
        this(versionCode, driveId, 0);
    }

    /**
     * The mode is kept as given, and nothing checks it.
     */
    private Contents(int versionCode, DriveId driveId, int mode) {
        this.versionCode = versionCode;
        this.driveId = driveId;
        this.d = mode;
    }

    public Contents(DriveId driveId) {
        this(1, driveId);
    }

    /** Contents open in the given mode. */
    public Contents(DriveId driveId, int mode) {
        this(1, driveId, mode);
    }

    /** Ties the contents to the client's context before a request carries them. */
    public void attach(Context context) {
        // The context is only held here and never parceled, so a Contents read from a parcel has
        // none until this is called.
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
