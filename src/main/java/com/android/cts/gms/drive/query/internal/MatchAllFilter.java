package com.android.cts.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.drive.query.Filter;

/**
 * Parcelable fields of the request or response that MatchAllFilterCreator reads and writes.
 */
public class MatchAllFilter
        implements Filter {
    public static final Parcelable.Creator CREATOR = new MatchAllFilterCreator();
    /**
     * The version is the filter's only state.
     */
    final int versionCode;

    MatchAllFilter(int versionCode) {
        this.versionCode = versionCode;
    }

    public MatchAllFilter() {
        this(1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags are not passed to the creator, so they cannot change what is written.
        MatchAllFilterCreator.writeToParcel(this, dest);
    }
}
