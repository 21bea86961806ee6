/*
 * Reads and writes Person.LegacyFields through a Parcel with two tagged fields, 1 for the version
 * code and 2 for a string value. The set of ids present is carried into the object and checked
 * again when writing.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.ParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class LegacyFieldsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(p);
        Set hashSet = new HashSet();
        String value = null;
        while (p.dataPosition() < end) {
            int readInt = p.readInt();
            // A header whose low 16 bits are 2 reads the string. Any id other than 1 or 2 is
            // skipped.
            switch (0xffff & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(p, readInt);
                    hashSet.add(Integer.valueOf(1));
                    break;
                case 2:
                    value = SafeParcelReader.createString(p, readInt);
                    hashSet.add(Integer.valueOf(2));
                    break;
                default:
                    SafeParcelReader.skipUnknownField(p, readInt);
                    break;
            }
        }
        if (p.dataPosition() == end) {
            return new Person.LegacyFields(hashSet, versionCode, value);
        }
        throw new ParseException("Overread allowed size end=" + end, p);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Person.LegacyFields[size];
    }

    /**
     * This writer takes no flags argument, because neither field is a nested parcelable and only
     * writeInt and writeString are called.
     */
    static void writeLegacyFields(Person.LegacyFields object, Parcel dest) {
        int start = SafeParcelWriter.beginVariableData(dest, 20293);
        Set set = object.indicatorSet;
        if (set.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(dest, 1, object.versionCode);
        }
        // The set decides, not the value: if value is null while id 2 is in indicatorSet, it is
        // still written under id 2.
        if (set.contains(Integer.valueOf(2))) {
            SafeParcelWriter.writeString(dest, 2, object.value, true);
        }
        SafeParcelWriter.finishVariableData(dest, start);
    }
}
