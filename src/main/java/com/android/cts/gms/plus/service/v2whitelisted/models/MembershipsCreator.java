/*
 * Turns Person.Memberships into a Parcel and rebuilds it, using tagged fields: 1 is the version
 * code, 2 circleId, 3 contactGroupId, 4 a Mergedpeoplemetadata and 5 systemContactGroupId. Parsing
 * collects each field found before the end offset and records its id in a set, and the constructor
 * receives that set plus the values in id order. writeMemberships mirrors this, writing an id only
 * when indicatorSet holds it, with all writes bracketed by beginVariableData and
 * finishVariableData.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.ParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class MembershipsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(p);
        Set hashSet = new HashSet();
        String contactGroupId = null;
        Mergedpeoplemetadata mergedpeoplemetadata = null;
        String circleId = null;
        String systemContactGroupId = null;
        while (p.dataPosition() < end) {
            int readInt = p.readInt();
            switch (0xffff & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(p, readInt);
                    hashSet.add(Integer.valueOf(1));
                    break;
                case 2:
                    circleId = SafeParcelReader.createString(p, readInt);
                    hashSet.add(Integer.valueOf(2));
                    break;
                case 3:
                    contactGroupId = SafeParcelReader.createString(p, readInt);
                    hashSet.add(Integer.valueOf(3));
                    break;
                case 4:
                    // The nested metadata is parsed by Mergedpeoplemetadata.CREATOR, so the cast
                    // matches the creator supplied for id 4.
                    mergedpeoplemetadata = (Mergedpeoplemetadata) SafeParcelReader.createParcelable(p, readInt, Mergedpeoplemetadata.CREATOR);
                    hashSet.add(Integer.valueOf(4));
                    break;
                case 5:
                    systemContactGroupId = SafeParcelReader.createString(p, readInt);
                    hashSet.add(Integer.valueOf(5));
                    break;
                default:
                    SafeParcelReader.skipUnknownField(p, readInt);
                    break;
            }
        }
        if (p.dataPosition() == end) {
            // Argument order matters here: circleId (id 2) comes before contactGroupId (id 3),
            // matching the case labels, even though the locals are declared the other way round.
            return new Person.Memberships(hashSet, versionCode, circleId, contactGroupId, mergedpeoplemetadata, systemContactGroupId);
        }
        throw new ParseException("Overread allowed size end=" + end, p);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Person.Memberships[size];
    }

    static void writeMemberships(Person.Memberships object, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginVariableData(dest, 20293);
        Set set = object.indicatorSet;
        if (set.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(dest, 1, object.versionCode);
        }
        if (set.contains(Integer.valueOf(2))) {
            SafeParcelWriter.writeString(dest, 2, object.circleId, true);
        }
        if (set.contains(Integer.valueOf(3))) {
            SafeParcelWriter.writeString(dest, 3, object.contactGroupId, true);
        }
        if (set.contains(Integer.valueOf(4))) {
            // flags is passed through to the nested metadata write. This is why this writer takes
            // flags, while a writer with only strings does not.
            SafeParcelWriter.writeParcelable(dest, 4, object.metadata, flags, true);
        }
        if (set.contains(Integer.valueOf(5))) {
            SafeParcelWriter.writeString(dest, 5, object.systemContactGroupId, true);
        }
        SafeParcelWriter.finishVariableData(dest, start);
    }
}
