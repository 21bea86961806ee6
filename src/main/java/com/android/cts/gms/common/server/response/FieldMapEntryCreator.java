/*
 * Reads and writes FieldMappingDictionary.Entry objects in the safe-parcel layout, pairing a class
 * name with a typed list of FieldMapPair elements. createFromParcel collects ids 1 to 3 into
 * locals until the header's end and then constructs the Entry. writeToParcel writes the same ids
 * in order, so both methods must keep the same numbering.
 */
package com.android.cts.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class FieldMapEntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null if id 3 is absent, so the Entry may be built with a null pair list.
        ArrayList arrayList = null;
            int versionCode = 0;
            String className = null;
            while (parcel.dataPosition() < end) {
                int readInt = parcel.readInt();
                // the low 16 bits of a field header hold the field id
                switch (65535 & readInt) {
                    case 1:
                        versionCode = SafeParcelReader.readInt(parcel, readInt);
                        break;
                    case 2:
                        className = SafeParcelReader.createString(parcel, readInt);
                        break;
                    case 3:
                        // Each list element is decoded through FieldMapPair.CREATOR, so nested
                        // pair parsing happens inside this call.
                        arrayList = SafeParcelReader.createTypedList(parcel, readInt, FieldMappingDictionary.FieldMapPair.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                        break;
                }
            }
            // Reaching end exactly is the only success; a read that overshot end throws instead of
            // returning a partial Entry.
            if (parcel.dataPosition() == end) {
                return new FieldMappingDictionary.Entry(versionCode, className, arrayList);
            }
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FieldMappingDictionary.Entry[i];
    }

    /**
     * Writes fields 1 to 3 inside one object header. It takes no flags value, because
     * writeTypedList here is called without one.
     */
    static void writeToParcel(FieldMappingDictionary.Entry entry, Parcel parcel) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, entry.versionCode);
        SafeParcelWriter.writeString(parcel, 2, entry.className, false);
        SafeParcelWriter.writeTypedList(parcel, 3, entry.pairs, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
