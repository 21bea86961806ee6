package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable fields of the request or response that FileUploadPreferencesImplCreator reads and writes.
 */
public class FileUploadPreferencesImpl
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new FileUploadPreferencesImplCreator();
    final int versionCode;
    public final int networkType;
    public final int batteryLevel;
    public final boolean wifiOnly;

    /**
     * There is no range check on networkType or batteryLevel. Every value goes into the parcel
     * unchanged.
     */
    FileUploadPreferencesImpl(int versionCode, int networkType, int batteryLevel, boolean wifiOnly) {
        this.versionCode = versionCode;
        this.networkType = networkType;
        this.batteryLevel = batteryLevel;
        this.wifiOnly = wifiOnly;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are not passed on. All four fields are primitives, so the creator needs none.
        FileUploadPreferencesImplCreator.writeToParcel(this, dest);
    }
}
