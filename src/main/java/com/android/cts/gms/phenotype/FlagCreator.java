/*
 * Converts a Flag to and from the tagged-field parcel format. The format carries the flag's name,
 * one slot for each value kind (long, boolean, double, string, bytes) and two int codes.
 * writeToParcel writes all nine fields. createFromParcel reads whichever ids appear before the end
 * offset from the header, so no field depends on valueType to decode.
 */
package com.android.cts.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FlagCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These are the defaults for any field missing from the parcel: zero, 0.0, false or null.
        byte[] bytesValue = null;
        int storageType = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long longValue = 0;
        double doubleValue = 0.0d;
        int valueType = 0;
        String stringValue = null;
        boolean booleanValue = false;
        String name = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The mask keeps the low 16 bits, which hold the field id; ids 1 to 9 mirror
            // writeToParcel, and unknown ids are skipped.
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    booleanValue = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    doubleValue = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 6:
                    stringValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    bytesValue = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 8:
                    valueType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    storageType = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Ending exactly at end means the fields fit the declared size. Otherwise a read overran,
        // and a SafeParcelReadException reports the end offset.
        if (parcel.dataPosition() == end) {
            return new Flag(versionCode, name, longValue, booleanValue, doubleValue, stringValue, bytesValue,
                    valueType, storageType);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Flag[size];
    }

    static void writeToParcel(Flag flag, Parcel parcel) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, flag.versionCode);
        SafeParcelWriter.writeString(parcel, 2, flag.name, false);
        SafeParcelWriter.writeLong(parcel, 3, flag.longValue);
        SafeParcelWriter.writeBoolean(parcel, 4, flag.booleanValue);
        SafeParcelWriter.writeDouble(parcel, 5, flag.doubleValue);
        SafeParcelWriter.writeString(parcel, 6, flag.stringValue, false);
        SafeParcelWriter.writeByteArray(parcel, 7, flag.bytesValue, false);
        // valueType and storageType are passed through as plain ints; nothing here checks them
        // against which value slot is filled.
        SafeParcelWriter.writeInt(parcel, 8, flag.valueType);
        SafeParcelWriter.writeInt(parcel, 9, flag.storageType);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
