package com.android.cts.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.drive.query.Filter;

/**
 * Parcelable fields of the request or response that FullTextSearchFilterCreator reads and writes.
 */
public class FullTextSearchFilter
        implements Filter {
    public static final Parcelable.Creator CREATOR = new FullTextSearchFilterCreator();
    final int versionCode;
    /**
     * The text to search for, kept as given.
     */
    public final String searchText;

    /**
     * Package-private: made by the creator when reading a parcel.
     */
    FullTextSearchFilter(int versionCode, String searchText) {
        this.versionCode = versionCode;
        this.searchText = searchText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel flags are not passed to the writer.
        FullTextSearchFilterCreator.writeToParcel(this, dest);
    }
}
