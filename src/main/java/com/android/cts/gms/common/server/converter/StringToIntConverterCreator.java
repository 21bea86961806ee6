/*
 * Reads and writes the safe-parcel form of StringToIntConverter: an object header, field 1 with
 * the version and field 2 with a typed list of Entry objects. The reverse map is never written; on
 * reading, the list goes to the converter's constructor, which rebuilds both maps from it.
 */
package com.android.cts.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Set;

public final class StringToIntConverterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        ArrayList arrayList = null;
        // Loops up to the end position from validateObjectHeader; the field id is the header's low
        // 16 bits, and unknown ids are skipped.
        while (in.dataPosition() < validateObjectHeader) {
            int readHeader = in.readInt();
            switch (0xffff & readHeader) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, readHeader);
                    break;
                case 2:
                    arrayList = SafeParcelReader.createTypedList(in, readHeader, Entry.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, readHeader);
                    break;
            }
        }
        // Any position other than the exact end means the object was overread, so reading fails
        // with SafeParcelReadException.
        if (in.dataPosition() == validateObjectHeader) {
            return new StringToIntConverter(versionCode, arrayList);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + validateObjectHeader, in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringToIntConverter[size];
    }

    static void writeConverter(StringToIntConverter target, Parcel out) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1, target.versionCode);
        // Each forward-map key becomes one Entry, so the list order follows HashMap iteration
        // order, not the order of the add calls.
        ArrayList arrayList = new ArrayList();
        for (String str : (Set<String>) target.stringToIntMap.keySet()) {
            arrayList.add(new Entry(str, ((Integer) target.stringToIntMap.get(str)).intValue()));
        }
        SafeParcelWriter.writeTypedList(out, 2, arrayList, false);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }
}
