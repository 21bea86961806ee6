package com.android.cts.gms.contextmanager.statestream.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/** Request for the latest state of a stream, as RetrieveStateFilterCreator reads and writes it. */
public final class RetrieveStateFilter implements SafeParcelable {
    public static final Parcelable.Creator<RetrieveStateFilter> CREATOR = new RetrieveStateFilterCreator();
    /**
     * All fields are final, so a filter cannot change after it is built.
     */
    public final int maxAgeMillis;
    public final int maxSampleCount;
    public final long latestDurationAgo;

    /**
     * No range checks: any values, negatives included, are kept as given.
     */
    public RetrieveStateFilter(int maxAgeMillis, int maxSampleCount, long latestDurationAgo) {
        this.maxAgeMillis = maxAgeMillis;
        this.maxSampleCount = maxSampleCount;
        this.latestDurationAgo = latestDurationAgo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        RetrieveStateFilterCreator.write(this, parcel);
    }
}
