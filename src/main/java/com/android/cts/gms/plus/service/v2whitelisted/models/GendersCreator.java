/*
 * Reads and writes a Person.Genders over a Parcel as tagged fields: 1 is the version code, 2 a
 * formatted string, 3 a Mergedpeoplemetadata and 4 a value string. createFromParcel fills locals
 * from whichever ids appear, in any order, and gives the constructor the set of ids it saw.
 * writeGenders checks indicatorSet, so only those ids are written, in ascending order.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.ParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class GendersCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        // A field whose id never appears keeps its default of 0 or null and is also left out of
        // the set. The object can therefore tell an unset field from one that was explicitly zero
        // or null.
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(p);
        Set hashSet = new HashSet();
        String value = null;
        Mergedpeoplemetadata mergedpeoplemetadata = null;
        String formattedValue = null;
        while (p.dataPosition() < end) {
            int readInt = p.readInt();
            // If an id repeats, the later value overwrites the earlier one; adding it to the
            // HashSet a second time changes nothing.
            switch (0xffff & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(p, readInt);
                    hashSet.add(Integer.valueOf(1));
                    break;
                case 2:
                    formattedValue = SafeParcelReader.createString(p, readInt);
                    hashSet.add(Integer.valueOf(2));
                    break;
                case 3:
                    mergedpeoplemetadata = (Mergedpeoplemetadata) SafeParcelReader.createParcelable(p, readInt, Mergedpeoplemetadata.CREATOR);
                    hashSet.add(Integer.valueOf(3));
                    break;
                case 4:
                    value = SafeParcelReader.createString(p, readInt);
                    hashSet.add(Integer.valueOf(4));
                    break;
                default:
                    SafeParcelReader.skipUnknownField(p, readInt);
                    break;
            }
        }
        if (p.dataPosition() == end) {
            return new Person.Genders(hashSet, versionCode, formattedValue, mergedpeoplemetadata, value);
        }
        throw new ParseException("Overread allowed size end=" + end, p);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Person.Genders[size];
    }

    static void writeGenders(Person.Genders object, Parcel dest, int flags) {
        // The start value returned by beginVariableData is handed to finishVariableData once every
        // field is written, so each field write must sit between these two calls.
        int start = SafeParcelWriter.beginVariableData(dest, 20293);
        Set set = object.indicatorSet;
        if (set.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(dest, 1, object.versionCode);
        }
        if (set.contains(Integer.valueOf(2))) {
            SafeParcelWriter.writeString(dest, 2, object.formattedValue, true);
        }
        if (set.contains(Integer.valueOf(3))) {
            SafeParcelWriter.writeParcelable(dest, 3, object.metadata, flags, true);
        }
        if (set.contains(Integer.valueOf(4))) {
            SafeParcelWriter.writeString(dest, 4, object.value, true);
        }
        SafeParcelWriter.finishVariableData(dest, start);
    }
}
