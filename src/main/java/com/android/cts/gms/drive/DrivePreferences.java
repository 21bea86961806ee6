package com.android.cts.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The Drive preferences that a client reads or sets.
 */
public class DrivePreferences
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new DrivePreferencesCreator();
    final int versionCode;

    /**
     * The version is the only field parceled. An instance made with the public constructor carries
     * 1.
     */
    DrivePreferences(int versionCode) {
        this.versionCode = versionCode;
    }

    public DrivePreferences() {
        this(1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DrivePreferencesCreator.writeToParcel(this, dest, flags);
    }
}
