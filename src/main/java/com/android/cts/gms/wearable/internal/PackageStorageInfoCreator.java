/*
 * Encodes and decodes a package's storage entry as four safe-parcel fields: version, package name,
 * label and a 64-bit total size. Decoding starts all four at their defaults and overwrites each
 * one when its numbered field appears. As a result, field order in the parcel does not matter, and
 * a missing field keeps its default of 0 or null.
 */
package com.android.cts.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PackageStorageInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long totalSize = 0;
        String label = null;
        String packageName = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field number sits in the low 16 bits of the header word. Numbers other than 1 to
            // 4 go to the default branch and are skipped.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    packageName = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    label = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    // Field 4 is read as a long to match the writeLong call in writeToParcel.
                    totalSize = SafeParcelReader.readLong(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Landing exactly on end returns the info. Landing past it means a field overran the
        // object, and the method throws.
        if (parcel.dataPosition() == end) {
            return new PackageStorageInfo(versionCode, packageName, label, totalSize);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PackageStorageInfo[i];
    }

    static void writeToParcel(PackageStorageInfo packageStorageInfo, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, packageStorageInfo.versionCode);
        SafeParcelWriter.writeString(parcel, 2, packageStorageInfo.packageName, false);
        SafeParcelWriter.writeString(parcel, 3, packageStorageInfo.label, false);
        // totalSize is written last as field 4 before the header is closed. The reader accepts it
        // in any position because it dispatches on the field number.
        SafeParcelWriter.writeLong(parcel, 4, packageStorageInfo.totalSize);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
