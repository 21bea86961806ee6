package com.android.cts.gms.appdatasearch;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * What the index takes on disk: each registered package, and the other, total and cache bytes.
 */
public class StorageStats implements SafeParcelable {
    public static final StorageStatsCreator CREATOR = new StorageStatsCreator();
    /**
     * Not settable from outside the package, and written as field 1000.
     */
    final int versionCode;
    public RegisteredPackageInfo[] packageInfos;
    public long otherBytes;
    public long totalBytes;
    public long cacheBytes;

    /**
     * Version 1, no package infos and all byte counts 0.
     */
    public StorageStats() {
        this(1, null, 0, 0, 0);
    }

    public StorageStats(RegisteredPackageInfo[] packageInfos, long otherBytes, long totalBytes, long cacheBytes) {
        this(1, packageInfos, otherBytes, totalBytes, cacheBytes);
    }

    /**
     * Lets the creator keep the version code read from the parcel rather than forcing 1.
     */
    StorageStats(int versionCode, RegisteredPackageInfo[] packageInfos, long otherBytes, long totalBytes, long cacheBytes) {
        this.versionCode = versionCode;
        this.packageInfos = packageInfos;
        this.otherBytes = otherBytes;
        this.totalBytes = totalBytes;
        this.cacheBytes = cacheBytes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        StorageStatsCreator.writeStorageStats(this, parcel, flags);
    }
}
