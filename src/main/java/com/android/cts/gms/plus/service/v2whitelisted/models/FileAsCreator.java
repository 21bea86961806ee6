/*
 * Rebuilds a Person.FileAs from a Parcel and writes one back, using three tagged fields: 1 is the
 * version code, 2 is a Mergedpeoplemetadata and 3 is a string value. While reading, each id that
 * appears is recorded in a set, and that set is passed into the constructed object. The writer
 * reads the same set back as indicatorSet and emits only the ids it holds, so a field absent on
 * input stays absent after a round trip.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.ParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class FileAsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(p);
        Set hashSet = new HashSet();
        String value = null;
        Mergedpeoplemetadata mergedpeoplemetadata = null;
        while (p.dataPosition() < end) {
            int readInt = p.readInt();
            // The low 16 bits of each header choose the field: for a header of 0x00080003 the mask
            // gives 3, so the string branch runs. The full header is still handed to the reader
            // call, and ids not listed here are skipped rather than rejected.
            switch (0xffff & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(p, readInt);
                    hashSet.add(Integer.valueOf(1));
                    break;
                case 2:
                    mergedpeoplemetadata = (Mergedpeoplemetadata) SafeParcelReader.createParcelable(p, readInt, Mergedpeoplemetadata.CREATOR);
                    hashSet.add(Integer.valueOf(2));
                    break;
                case 3:
                    value = SafeParcelReader.createString(p, readInt);
                    hashSet.add(Integer.valueOf(3));
                    break;
                default:
                    SafeParcelReader.skipUnknownField(p, readInt);
                    break;
            }
        }
        // The loop only stops once the position is at or past end, so success means landing
        // exactly on end. Running past it throws instead of returning a partly read object.
        if (p.dataPosition() == end) {
            return new Person.FileAs(hashSet, versionCode, mergedpeoplemetadata, value);
        }
        throw new ParseException("Overread allowed size end=" + end, p);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Person.FileAs[size];
    }

    static void writeFileAs(Person.FileAs object, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginVariableData(dest, 20293);
        Set set = object.indicatorSet;
        if (set.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(dest, 1, object.versionCode);
        }
        if (set.contains(Integer.valueOf(2))) {
            SafeParcelWriter.writeParcelable(dest, 2, object.metadata, flags, true);
        }
        if (set.contains(Integer.valueOf(3))) {
            SafeParcelWriter.writeString(dest, 3, object.value, true);
        }
        SafeParcelWriter.finishVariableData(dest, start);
    }
}
