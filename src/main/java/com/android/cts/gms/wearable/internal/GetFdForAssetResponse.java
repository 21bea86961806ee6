package com.android.cts.gms.wearable.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

/** The service's answer to getFdForAsset: a status code and a descriptor to read the asset from. */
public final class GetFdForAssetResponse implements Parcelable {
    public static final GetFdForAssetResponseCreator CREATOR = new GetFdForAssetResponseCreator();

    public final int versionCode;
    public final int statusCode;
    public final ParcelFileDescriptor fileDescriptor;

    /**
     * The full constructor, with the version code, for the creator's use when reading.
     */
    GetFdForAssetResponse(int versionCode, int statusCode, ParcelFileDescriptor fileDescriptor) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.fileDescriptor = fileDescriptor;
    }

    public GetFdForAssetResponse(int statusCode, ParcelFileDescriptor fileDescriptor) {
        // New responses always carry version 1.
        this(1, statusCode, fileDescriptor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The descriptor travels inside the parcel; the creator writes it along with the status.
        GetFdForAssetResponseCreator.writeToParcel(this, out, flags);
    }
}
