/*
 * Request carrying a DrivePreferences value, with a version code, parceled by
 * SetDrivePreferencesRequestCreator.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.DrivePreferences;

public class SetDrivePreferencesRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new SetDrivePreferencesRequestCreator();
    public final DrivePreferences preferences;
    final int versionCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SetDrivePreferencesRequestCreator.writeToParcel(this, dest, flags);
    }

    /**
     * Parcel path: keeps the version code that was read.
     */
    SetDrivePreferencesRequest(int versionCode, DrivePreferences preferences) {
        this.versionCode = versionCode;
        this.preferences = preferences;
    }

    /**
     * Locally built requests use version 1; the preferences are stored without a null check.
     */
    public SetDrivePreferencesRequest(DrivePreferences preferences) {
        this(1, preferences);
    }
}
