/*
 * Parcelable reply with one hasMore flag, written by OnSyncMoreResponseCreator without the
 * caller's flags.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class OnSyncMoreResponse
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new OnSyncMoreResponseCreator();
    final int versionCode;
    /**
     * Set once at construction and never changed, since the field is final.
     */
    final boolean hasMore;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OnSyncMoreResponseCreator.writeToParcel(this, dest);
    }

    OnSyncMoreResponse(int versionCode, boolean hasMore) {
        this.versionCode = versionCode;
        this.hasMore = hasMore;
    }

    /**
     * Version code 1; the parcel path uses the package constructor instead.
     */
    public OnSyncMoreResponse(boolean hasMore) {
        this(1, hasMore);
    }
}
