package com.android.cts.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/** The service's answer to getStorageInformation: a status code, the total bytes used and the share of each app. */
public final class StorageInfoResponse implements Parcelable {
    /**
     * Writing is delegated to this creator, so the order of fields on the wire is set there.
     */
    public static final StorageInfoResponseCreator CREATOR = new StorageInfoResponseCreator();

    public final int versionCode;
    public final int statusCode;
    public final long totalSizeBytes;
    public final List<PackageStorageInfo> packageStorageInfo;

    /**
     * Takes the version as given, so a version other than 1 can be kept as received.
     */
    StorageInfoResponse(int versionCode, int statusCode, long totalSizeBytes, List<PackageStorageInfo> packageStorageInfo) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.totalSizeBytes = totalSizeBytes;
        this.packageStorageInfo = packageStorageInfo;
    }

    public StorageInfoResponse(int statusCode, long totalSizeBytes, List<PackageStorageInfo> packageStorageInfo) {
        // New responses always carry version 1.
        this(1, statusCode, totalSizeBytes, packageStorageInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        StorageInfoResponseCreator.writeStorageInfoResponse(this, out);
    }
}
