/*
 * Parcelable reply holding a single realtime flag and a version code.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class OnLoadRealtimeResponse implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new OnLoadRealtimeResponseCreator();
    final int versionCode;
    final boolean realtime;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The caller's flags are not passed on; the creator writes only the two fields.
        OnLoadRealtimeResponseCreator.writeToParcel(this, dest);
    }

    OnLoadRealtimeResponse(int versionCode, boolean realtime) {
        this.versionCode = versionCode;
        this.realtime = realtime;
    }

    /**
     * Locally built replies use version 1, while the package constructor restores whatever version
     * was parceled.
     */
    public OnLoadRealtimeResponse(boolean realtime) {
        this(1, realtime);
    }
}
