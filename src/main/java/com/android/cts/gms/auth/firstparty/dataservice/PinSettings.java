package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable PIN settings of a reauth settings answer, written through PinSettingsCreator; callers
 * read its version, and AccountServiceImpl its status.
 */
public class PinSettings implements SafeParcelable {
    public static final PinSettingsCreator CREATOR = new PinSettingsCreator();
    final int versionCode;
    /** The PIN's state, "ACTIVE" when one is set (not parcelled). */
    public String status;

    PinSettings(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PinSettingsCreator.writeToParcel(this, parcel);
    }
}
