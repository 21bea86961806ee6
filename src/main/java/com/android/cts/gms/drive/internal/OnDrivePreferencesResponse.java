package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.DrivePreferences;

/**
 * Parcelable fields of the request or response that OnDrivePreferencesResponseCreator reads and writes.
 */
public class OnDrivePreferencesResponse
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new OnDrivePreferencesResponseCreator();
    final int versionCode;
    public final DrivePreferences preferences;

    OnDrivePreferencesResponse(int versionCode, DrivePreferences preferences) {
        this.versionCode = versionCode;
        this.preferences = preferences;
    }

    /**
     * This fixes versionCode at 1. preferences is kept by reference.
     */
    public OnDrivePreferencesResponse(DrivePreferences preferences) {
        this(1, preferences);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on to the creator, which writes the nested preferences.
        OnDrivePreferencesResponseCreator.writeOnDrivePreferencesResponse(this, dest, flags);
    }
}
