/*
 * Decodes and encodes Person.InstantMessaging over a Parcel as seven tagged fields: 1 is the
 * version code, 2 formattedProtocol, 3 formattedType, 4 a Mergedpeoplemetadata, 5 protocol, 6 type
 * and 7 value. createFromParcel reads headers up to the end offset from validateObjectHeader,
 * fills the matching local and records the id in a set. That set and the locals go to the
 * constructor in id order. writeInstantMessaging walks the same ids in ascending order and writes
 * each one only if indicatorSet contains it.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.ParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class InstantMessagingCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(p);
        Set hashSet = new HashSet();
        // The locals are declared in the reverse of id order but passed to the constructor in id
        // order. Adding a field means keeping its local, a case, a constructor argument and a
        // writer branch in step.
        String value = null;
        String type = null;
        String protocol = null;
        Mergedpeoplemetadata mergedpeoplemetadata = null;
        String formattedType = null;
        String formattedProtocol = null;
        while (p.dataPosition() < end) {
            int readInt = p.readInt();
            // Only the low 16 bits identify the field. A header whose mask gives 7 lands in the
            // value branch, and the whole header is still passed to the reader call.
            switch (0xffff & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(p, readInt);
                    hashSet.add(Integer.valueOf(1));
                    break;
                case 2:
                    formattedProtocol = SafeParcelReader.createString(p, readInt);
                    hashSet.add(Integer.valueOf(2));
                    break;
                case 3:
                    formattedType = SafeParcelReader.createString(p, readInt);
                    hashSet.add(Integer.valueOf(3));
                    break;
                case 4:
                    mergedpeoplemetadata = (Mergedpeoplemetadata) SafeParcelReader.createParcelable(p, readInt, Mergedpeoplemetadata.CREATOR);
                    hashSet.add(Integer.valueOf(4));
                    break;
                case 5:
                    protocol = SafeParcelReader.createString(p, readInt);
                    hashSet.add(Integer.valueOf(5));
                    break;
                case 6:
                    type = SafeParcelReader.createString(p, readInt);
                    hashSet.add(Integer.valueOf(6));
                    break;
                case 7:
                    value = SafeParcelReader.createString(p, readInt);
                    hashSet.add(Integer.valueOf(7));
                    break;
                default:
                    SafeParcelReader.skipUnknownField(p, readInt);
                    break;
            }
        }
        // If the loop ends exactly at end, the object is built even when no id was seen: the set
        // is empty, the version is 0, and every string and the metadata are null.
        if (p.dataPosition() == end) {
            return new Person.InstantMessaging(hashSet, versionCode, formattedProtocol, formattedType, mergedpeoplemetadata, protocol, type, value);
        }
        // A position past end means a read ran beyond the object's bounds, so the parse fails
        // rather than returning a partial object.
        throw new ParseException("Overread allowed size end=" + end, p);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Person.InstantMessaging[size];
    }

    static void writeInstantMessaging(Person.InstantMessaging object, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginVariableData(dest, 20293);
        Set set = object.indicatorSet;
        if (set.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(dest, 1, object.versionCode);
        }
        if (set.contains(Integer.valueOf(2))) {
            SafeParcelWriter.writeString(dest, 2, object.formattedProtocol, true);
        }
        if (set.contains(Integer.valueOf(3))) {
            SafeParcelWriter.writeString(dest, 3, object.formattedType, true);
        }
        if (set.contains(Integer.valueOf(4))) {
            SafeParcelWriter.writeParcelable(dest, 4, object.metadata, flags, true);
        }
        if (set.contains(Integer.valueOf(5))) {
            SafeParcelWriter.writeString(dest, 5, object.protocol, true);
        }
        if (set.contains(Integer.valueOf(6))) {
            SafeParcelWriter.writeString(dest, 6, object.type, true);
        }
        if (set.contains(Integer.valueOf(7))) {
            SafeParcelWriter.writeString(dest, 7, object.value, true);
        }
        SafeParcelWriter.finishVariableData(dest, start);
    }
}
