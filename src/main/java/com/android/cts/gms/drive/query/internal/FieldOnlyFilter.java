package com.android.cts.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.drive.query.Filter;

/**
 * Filter on a field alone.
 */
public class FieldOnlyFilter
        implements Filter {
    public static final Parcelable.Creator CREATOR = new FieldOnlyFilterCreator();
    /**
     * The only data this filter carries when it is parcelled.
     */
    final int versionCode;

    FieldOnlyFilter(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FieldOnlyFilterCreator.writeToParcel(this, dest, flags);
    }
}
