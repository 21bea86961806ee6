package com.android.cts.gms.auth.firstparty.shared;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The parcelable that FACLDataCreator reads and writes, one field per id.
 */
public final class FACLData implements SafeParcelable {
    public static final FACLDataCreator CREATOR = new FACLDataCreator();
    final int versionCode;
    final FACLConfig config;
    final String activityText;
    final boolean speedbumpChecked;
    final String speedbumpText;

    /**
     * There is no public constructor, so instances come from code in this package.
     */
    FACLData(int versionCode, FACLConfig config, String activityText, boolean speedbumpChecked, String speedbumpText) {
        this.versionCode = versionCode;
        this.config = config;
        this.activityText = activityText;
        this.speedbumpChecked = speedbumpChecked;
        this.speedbumpText = speedbumpText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // flags are handed on, unlike the flat types here; config is itself a parcelable.
        FACLDataCreator.writeToParcel(this, parcel, flags);
    }
}
