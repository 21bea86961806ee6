package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable fields of the request or response that OnDeviceUsagePreferenceResponseCreator reads and writes.
 */
public class OnDeviceUsagePreferenceResponse
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new OnDeviceUsagePreferenceResponseCreator();
    final int versionCode;
    public final FileUploadPreferencesImpl preferences;

    OnDeviceUsagePreferenceResponse(int versionCode, FileUploadPreferencesImpl preferences) {
        this.versionCode = versionCode;
        // preferences is kept by reference, and a null goes to the creator unchecked.
        this.preferences = preferences;
    }

    /**
     * This fixes versionCode at 1 for responses built in this process.
     */
    public OnDeviceUsagePreferenceResponse(FileUploadPreferencesImpl preferences) {
        this(1, preferences);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on to the creator for the nested preferences.
        OnDeviceUsagePreferenceResponseCreator.writeOnDeviceUsagePreferenceResponse(this, dest, flags);
    }
}
