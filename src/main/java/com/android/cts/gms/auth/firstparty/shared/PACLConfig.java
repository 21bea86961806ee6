package com.android.cts.gms.auth.firstparty.shared;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The parcelable that PACLConfigCreator reads and writes, one field per id.
 */
public final class PACLConfig implements SafeParcelable {
    public static final PACLConfigCreator CREATOR = new PACLConfigCreator();
    final int versionCode;
    public final String visibleActions;
    public final String pickerData;

    PACLConfig(int versionCode, String visibleActions, String pickerData) {
        this.versionCode = versionCode;
        this.visibleActions = visibleActions;
        this.pickerData = pickerData;
    }

    /**
     * New configs carry version 1; the other constructor takes the version read from a parcel.
     */
    public PACLConfig(String visibleActions, String pickerData) {
        this(1, visibleActions, pickerData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PACLConfigCreator.writeToParcel(this, parcel);
    }
}
