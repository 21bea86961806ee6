package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable fields of the request or response that OnDownloadProgressResponseCreator reads and writes.
 */
public class OnDownloadProgressResponse
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new OnDownloadProgressResponseCreator();
    final int versionCode;
    public final long bytesDownloaded;
    public final long bytesTotal;

    /**
     * Nothing checks that bytesDownloaded is at most bytesTotal. A reader taking a fraction, such
     * as 512 of 2048 for 25%, must guard against a bytesTotal of 0.
     */
    OnDownloadProgressResponse(int versionCode, long bytesDownloaded, long bytesTotal) {
        this.versionCode = versionCode;
        this.bytesDownloaded = bytesDownloaded;
        this.bytesTotal = bytesTotal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are not passed on, since all fields are primitives.
        OnDownloadProgressResponseCreator.writeOnDownloadProgressResponse(this, dest);
    }
}
