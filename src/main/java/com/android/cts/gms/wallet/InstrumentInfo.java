/*
 * Parcelable pair of instrument type and details strings with a version number, parceled through
 * InstrumentInfoCreator.
 */
package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public final class InstrumentInfo implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new InstrumentInfoCreator();
    String instrumentDetails;
    String instrumentType;
    final int mVersionCode;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        InstrumentInfoCreator.writeToParcel(this, out);
    }

    /**
     * Takes the version as given.
     */
    InstrumentInfo(int versionCode, String instrumentType, String instrumentDetails) {
        this.mVersionCode = versionCode;
        this.instrumentType = instrumentType;
        this.instrumentDetails = instrumentDetails;
    }

    /**
     * Public entry point that fixes the version at 1, while the versioned constructor stays
     * package-visible.
     */
    public InstrumentInfo(String type, String details) {
        this(1, type, details);
    }
}
