/*
 * Wraps a thumbnail file descriptor so it can be parceled; the public constructor sets the version
 * code to 1.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class OnFetchThumbnailResponse
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new OnFetchThumbnailResponseCreator();
    /**
     * Before writing, the caller's flags are widened with PARCELABLE_WRITE_RETURN_VALUE; a
     * ParcelFileDescriptor written with that flag closes itself afterwards, so the descriptor may
     * not stay usable.
     */
    final ParcelFileDescriptor descriptor;
    final int versionCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcelable.PARCELABLE_WRITE_RETURN_VALUE is added to the caller's flags before the
        // descriptor is written.
        OnFetchThumbnailResponseCreator.writeToParcel(this, dest, flags | Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }

    OnFetchThumbnailResponse(int versionCode, ParcelFileDescriptor descriptor) {
        this.versionCode = versionCode;
        this.descriptor = descriptor;
    }

    public OnFetchThumbnailResponse(ParcelFileDescriptor descriptor) {
        this(1, descriptor);
    }
}
