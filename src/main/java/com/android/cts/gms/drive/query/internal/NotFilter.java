package com.android.cts.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.drive.query.Filter;

/**
 * Parcelable fields of the request or response that NotFilterCreator reads and writes.
 */
public class NotFilter
        implements Filter {
    public static final Parcelable.Creator CREATOR = new NotFilterCreator();
    final int versionCode;
    public final FilterHolder filterHolder;

    NotFilter(int versionCode, FilterHolder filterHolder) {
        this.versionCode = versionCode;
        this.filterHolder = filterHolder;
    }

    public NotFilter(Filter filter) {
        // The filter is kept as a FilterHolder, the form this class stores it in. Public instances
        // are version 1.
        this(1, new FilterHolder(filter));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is kept in NotFilterCreator.
        NotFilterCreator.writeToParcel(this, dest, flags);
    }
}
