package com.android.cts.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** The storage one app holds in the wearable data layer: package, label and bytes used. */
public final class PackageStorageInfo implements Parcelable {
    public static final PackageStorageInfoCreator CREATOR = new PackageStorageInfoCreator();

    public final int versionCode;
    public final String packageName;
    public final String label;
    /**
     * The bytes the package holds, as a long so that sizes over 2 GB fit.
     */
    public final long totalSize;

    /**
     * The full constructor, with the version code, for the creator's use when reading.
     */
    PackageStorageInfo(int versionCode, String packageName, String label, long totalSize) {
        this.versionCode = versionCode;
        this.packageName = packageName;
        this.label = label;
        this.totalSize = totalSize;
    }

    public PackageStorageInfo(String packageName, String label, long totalSize) {
        // New entries always carry version 1.
        this(1, packageName, label, totalSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        PackageStorageInfoCreator.writeToParcel(this, out);
    }
}
