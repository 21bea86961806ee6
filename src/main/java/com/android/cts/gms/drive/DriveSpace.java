package com.android.cts.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A Drive space whose changes a request covers.
 */
public class DriveSpace
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new DriveSpaceCreator();
    /** The entries of the account's Drive, and those of its apps' folders. */
    public static final String DRIVE = "DRIVE";
    /**
     * The name is not checked against DRIVE or APP_DATA_FOLDER. Any string is kept and parceled.
     */
    public static final String APP_DATA_FOLDER = "APP_DATA_FOLDER";
    final int versionCode;
    public final String name;

    /**
     * The creator uses this constructor so that the parceled version is kept.
     */
    DriveSpace(int versionCode, String name) {
        this.versionCode = versionCode;
        this.name = name;
    }

    /**
     * New spaces always carry version 1.
     */
    public DriveSpace(String name) {
        this(1, name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DriveSpaceCreator.writeToParcel(this, dest, flags);
    }
}
