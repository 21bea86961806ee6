package com.android.cts.gms.auth.firstparty.shared;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The parcelable that LatencyTrackerCreator reads and writes, one field per id.
 */
public final class LatencyTracker implements SafeParcelable {
    public static final LatencyTrackerCreator CREATOR = new LatencyTrackerCreator();
    final int versionCode;
    final String name;
    final long startTime;
    final LatencyTracker parent;

    LatencyTracker(int versionCode, String name, long startTime, LatencyTracker parent) {
        this.versionCode = versionCode;
        this.name = name;
        this.startTime = startTime;
        this.parent = parent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        LatencyTrackerCreator.writeToParcel(this, parcel, flags);
    }
}
