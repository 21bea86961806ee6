package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes StorageStats as a safe parcel.
 */
public final class StorageStatsCreator implements Parcelable.Creator<StorageStats> {

    /**
     * Ids 1 to 4 and 1000 must match the cases in readStorageStats. Each RegisteredPackageInfo is
     * written with the caller's flags.
     */
    static void writeStorageStats(StorageStats value, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeTypedArray(parcel, 1, value.packageInfos, flags, false);
        SafeParcelWriter.writeLong(parcel, 2, value.otherBytes);
        SafeParcelWriter.writeLong(parcel, 3, value.totalBytes);
        SafeParcelWriter.writeLong(parcel, 4, value.cacheBytes);
        SafeParcelWriter.writeInt(parcel, 1000, value.versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public StorageStats readStorageStats(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        // Absent fields stay null or 0. A parcel without field 1000 yields version code 0, not the
        // 1 the public constructors set.
        int versionCode = 0;
        RegisteredPackageInfo[] packageInfos = null;
        long otherBytes = 0;
        long totalBytes = 0;
        long cacheBytes = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xffff & header) {
                case 1:
                    packageInfos = (RegisteredPackageInfo[]) SafeParcelReader.readTypedArray(parcel, header, RegisteredPackageInfo.CREATOR);
                    break;
                case 2:
                    otherBytes = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    totalBytes = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    cacheBytes = SafeParcelReader.readLong(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so fields added by a newer writer are ignored.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Reading past the declared end throws rather than returning partly read stats.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new StorageStats(versionCode, packageInfos, otherBytes, totalBytes, cacheBytes);
    }

    @Override
    public StorageStats createFromParcel(Parcel parcel) {
        return readStorageStats(parcel);
    }

    @Override
    public StorageStats[] newArray(int size) {
        return new StorageStats[size];
    }
}
