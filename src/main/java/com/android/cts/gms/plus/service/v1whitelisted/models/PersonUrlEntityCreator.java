/*
 * Converts PersonUrlEntity objects to and from the safe-parcel layout carried in an Android
 * Parcel. createFromParcel reads one tagged field at a time until the object's end position. It
 * keeps the values for ids 1 versionCode, 3 label, 4 type and 5 value, and records each id it
 * matched in a set that goes to the constructor. writeToParcel checks the entity's setFields and
 * writes only those ids, so the id numbers on both sides must stay in step.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PersonUrlEntityCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel p) {
        String value = null;
        // end marks where this object's bytes stop, and every read below is bounded by it.
        int end = SafeParcelReader.validateObjectHeader(p);
        Set hashSet = new HashSet();
        int versionCode = 0;
        String type = null;
        String label = null;
        // Each pass consumes one field. For example, a header whose low 16 bits are 5 fills value,
        // and an id seen twice keeps its later value.
        while (p.dataPosition() < end) {
            int header = p.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(p, header);
                    hashSet.add(Integer.valueOf(1));
                    break;
                case 3:
                    label = SafeParcelReader.createString(p, header);
                    hashSet.add(Integer.valueOf(3));
                    break;
                case 4:
                    type = SafeParcelReader.createString(p, header);
                    hashSet.add(Integer.valueOf(4));
                    break;
                case 5:
                    value = SafeParcelReader.createString(p, header);
                    hashSet.add(Integer.valueOf(5));
                    break;
                // Ids with no case here, such as 2, are skipped rather than rejected.
                default:
                    SafeParcelReader.skipUnknownField(p, header);
                    break;
            }
        }
        // The loop stops once the position reaches or passes end, so only exact equality shows the
        // fields fit; an overrun raises an exception.
        if (p.dataPosition() == end) {
            return new PersonUrlEntity(hashSet, versionCode, label, type, value);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, p);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PersonUrlEntity[size];
    }

    static void writeToParcel(PersonUrlEntity personUrlEntity, Parcel dest) {
        // 20293 is the id of the object header
        int start = SafeParcelWriter.a(dest, 20293);
        Set<Integer> set = personUrlEntity.setFields;
        if (set.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(dest, 1, personUrlEntity.versionCode);
        }
        if (set.contains(Integer.valueOf(3))) {
            SafeParcelWriter.writeString(dest, 3, personUrlEntity.label, true);
        }
        if (set.contains(Integer.valueOf(4))) {
            SafeParcelWriter.writeString(dest, 4, personUrlEntity.type, true);
        }
        if (set.contains(Integer.valueOf(5))) {
            SafeParcelWriter.writeString(dest, 5, personUrlEntity.value, true);
        }
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
