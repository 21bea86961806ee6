/*
 * Moves a FieldMappingDictionary across the safe-parcel layout. On write, the dictionary's
 * fieldsByClass map is flattened into a list of Entry objects, one per key, and written as field 2
 * beside the version (field 1) and class name (field 3). On read, that list comes back as an
 * ArrayList of Entry objects decoded by Entry.CREATOR and is handed to the FieldMappingDictionary
 * constructor.
 */
package com.android.cts.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class FieldMappingDictionaryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String className = null;
            int versionCode = 0;
            // Here id 2 carries the list and id 3 the class name, the reverse of the Entry layout,
            // where id 2 is the class name; keep this in mind when editing either creator.
            ArrayList arrayList = null;
            while (parcel.dataPosition() < end) {
                int readInt = parcel.readInt();
                // the low 16 bits of a field header hold the field id
                switch (65535 & readInt) {
                    case 1:
                        versionCode = SafeParcelReader.readInt(parcel, readInt);
                        break;
                    case 2:
                        arrayList = SafeParcelReader.createTypedList(parcel, readInt, FieldMappingDictionary.Entry.CREATOR);
                        break;
                    case 3:
                        className = SafeParcelReader.createString(parcel, readInt);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                        break;
                }
            }
            // An overread past end throws rather than building a dictionary from partial data.
            if (parcel.dataPosition() == end) {
                return new FieldMappingDictionary(versionCode, arrayList, className);
            }
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FieldMappingDictionary[i];
    }

    static void writeToParcel(FieldMappingDictionary fieldMappingDictionary, Parcel parcel) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, fieldMappingDictionary.versionCode);
        // Each key becomes one Entry built from the key and its mapped value, so the list has as
        // many elements as the map has keys. Entry order follows the key set's iteration order,
        // and an empty map writes an empty list.
        ArrayList arrayList = new ArrayList();
        for (String str : fieldMappingDictionary.fieldsByClass.keySet()) {
            arrayList.add(new FieldMappingDictionary.Entry(str, fieldMappingDictionary.fieldsByClass.get(str)));
        }
        SafeParcelWriter.writeTypedList(parcel, 2, arrayList, false);
        SafeParcelWriter.writeString(parcel, 3, fieldMappingDictionary.className, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
