/*
 * Converts RegisteredPackageInfo to and from the SafeParcel format. createFromParcel reads tagged
 * fields until the end offset from readHeader. It keeps the package name, a blocked flag, four
 * long values and the version code. It builds the object only if the read stops exactly at that
 * end. writeRegisteredPackageInfo writes those ids: 1 to 6 and 1000.
 */
package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RegisteredPackageInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // All longs start at 0, blocked at false and packageName at null, which is what an absent
        // field yields.
        long seqnoForAllCorpora = 0;
        int readHeader = SafeParcelReader.readHeader(parcel);
        String packageName = null;
        long reserved = 0;
        boolean blocked = false;
        int versionCode = 0;
        long sizeBytes = 0;
        long dataBytes = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header word. Ids 2, 4, 5 and 6 are read as
            // longs, so the writer and reader must agree on that width.
            switch (65535 & readInt) {
                case 1:
                    packageName = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 2:
                    reserved = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    blocked = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    seqnoForAllCorpora = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 5:
                    sizeBytes = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 6:
                    dataBytes = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // A read ending beyond the end offset, for instance at 72 with an end of 68, throws
        // SafeParcelReadException.
        if (parcel.dataPosition() == readHeader) {
            return new RegisteredPackageInfo(versionCode, packageName, reserved, blocked, seqnoForAllCorpora, sizeBytes, dataBytes);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + readHeader, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RegisteredPackageInfo[size];
    }

    /**
     * Ids and value types here must match the reader's cases, since the reader picks how to decode
     * each field by its id alone.
     */
    static void writeRegisteredPackageInfo(RegisteredPackageInfo registeredPackageInfo, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, registeredPackageInfo.packageName, false);
        SafeParcelWriter.writeInt(parcel, 1000, registeredPackageInfo.versionCode);
        SafeParcelWriter.writeLong(parcel, 2, registeredPackageInfo.reserved);
        SafeParcelWriter.writeBoolean(parcel, 3, registeredPackageInfo.blocked);
        SafeParcelWriter.writeLong(parcel, 4, registeredPackageInfo.seqnoForAllCorpora);
        SafeParcelWriter.writeLong(parcel, 5, registeredPackageInfo.sizeBytes);
        SafeParcelWriter.writeLong(parcel, 6, registeredPackageInfo.dataBytes);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
