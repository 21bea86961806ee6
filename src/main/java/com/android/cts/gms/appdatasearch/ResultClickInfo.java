package com.android.cts.gms.appdatasearch;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A click on a search result that an app reports; no caller reads a field, so only the version travels.
 */
public class ResultClickInfo implements SafeParcelable {
    public static final ResultClickInfoCreator CREATOR = new ResultClickInfoCreator();
    final int versionCode;

    public ResultClickInfo() {
        // New infos carry version 1.
        this(1);
    }

    /**
     * The reader passes the version it found, which is 0 when the parcel had none.
     */
    ResultClickInfo(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ResultClickInfoCreator.writeResultClickInfo(this, parcel, flags);
    }
}
