/*
 * Reads and writes the safe-parcel form of Entry: an object header, then field 1 with the version,
 * field 2 with the key string and field 3 with the int value. StringToIntConverterCreator relies
 * on it for each element of its typed list of entries, both when writing and when reading.
 */
package com.android.cts.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class EntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int i = 0;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(in);
        String str = null;
        int versionCode = 0;
        // Reads fields until the end position returned by validateObjectHeader; a missing key
        // stays null, and a missing value or version stays 0.
        while (in.dataPosition() < validateObjectHeader) {
            int readHeader = in.readInt();
            // The field id is the low 16 bits of the header; ids other than 1, 2 and 3 are skipped
            // over.
            switch (0xffff & readHeader) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, readHeader);
                    break;
                case 2:
                    str = SafeParcelReader.createString(in, readHeader);
                    break;
                case 3:
                    i = SafeParcelReader.readInt(in, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, readHeader);
                    break;
            }
        }
        // Ending past the end position means a field overran the object, so reading fails instead
        // of returning a partial entry.
        if (in.dataPosition() == validateObjectHeader) {
            return new Entry(versionCode, str, i);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + validateObjectHeader, in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Entry[size];
    }

    static void writeEntry(Entry target, Parcel out) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1, target.versionCode);
        SafeParcelWriter.writeString(out, 2, target.key, false);
        SafeParcelWriter.writeInt(out, 3, target.value);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }
}
