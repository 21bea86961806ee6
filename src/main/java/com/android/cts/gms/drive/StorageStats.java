package com.android.cts.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Storage usage of a Drive account on this device.
 */
public class StorageStats
        implements SafeParcelable {
    /**
     * Parcel finds this field by its name to rebuild the object, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new StorageStatsCreator();
    final int versionCode;
    /** The account's files and folders that the device holds (trashed ones too). */
    public final long fileCount;
    public final long folderCount;

    /**
     * Keeps the version as read from a parcel; the public constructor always writes version 1.
     */
    StorageStats(int versionCode, long fileCount, long folderCount) {
        this.versionCode = versionCode;
        this.fileCount = fileCount;
        this.folderCount = folderCount;
    }

    public StorageStats(long fileCount, long folderCount) {
        this(1, fileCount, folderCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        StorageStatsCreator.writeToParcel(this, dest, flags);
    }
}
