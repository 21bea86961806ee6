package com.android.cts.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.drive.query.Filter;
import com.android.cts.gms.drive.metadata.internal.MetadataBundle;

/**
 * Parcelable fields of the request or response that HasFilterCreator reads and writes.
 */
public class HasFilter
        implements Filter {
    /**
     * HasFilter has no public constructor, so instances come from this creator or from code in
     * this package.
     */
    public static final Parcelable.Creator CREATOR = new HasFilterCreator();
    final int versionCode;
    public final MetadataBundle value;

    HasFilter(int versionCode, MetadataBundle value) {
        this.versionCode = versionCode;
        this.value = value;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so this is always 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        HasFilterCreator.writeToParcel(this, dest, flags);
    }
}
