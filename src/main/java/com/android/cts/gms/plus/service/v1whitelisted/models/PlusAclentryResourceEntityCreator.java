/*
 * Serializes PlusAclentryResourceEntity objects to and from the safe-parcel format.
 * createFromParcel reads tagged fields up to the object's end position and keeps the values for
 * ids 1 versionCode, 2 type, 3 id and 4 displayName. Each matched id goes into a set that is
 * passed to the constructor along with the values. writeToParcel emits a field only when its id is
 * in the entity's setFields, so a field that was never set is left out rather than written as
 * null.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PlusAclentryResourceEntityCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel p) {
        String displayName = null;
        // end is the position where this object's data stops, and it bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(p);
        Set hashSet = new HashSet();
        int versionCode = 0;
        String id = null;
        String type = null;
        // Fields may arrive in any order. A missing id leaves its local at null or 0, and a
        // repeated id overwrites the earlier value.
        while (p.dataPosition() < end) {
            int header = p.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(p, header);
                    hashSet.add(Integer.valueOf(1));
                    break;
                case 2:
                    type = SafeParcelReader.createString(p, header);
                    hashSet.add(Integer.valueOf(2));
                    break;
                case 3:
                    id = SafeParcelReader.createString(p, header);
                    hashSet.add(Integer.valueOf(3));
                    break;
                case 4:
                    displayName = SafeParcelReader.createString(p, header);
                    hashSet.add(Integer.valueOf(4));
                    break;
                default:
                    SafeParcelReader.skipUnknownField(p, header);
                    break;
            }
        }
        // Landing exactly on end means the last field closed the object. Landing past it means a
        // field overran, and decoding fails.
        if (p.dataPosition() == end) {
            return new PlusAclentryResourceEntity(hashSet, versionCode, type, id, displayName);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, p);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PlusAclentryResourceEntity[size];
    }

    static void writeToParcel(PlusAclentryResourceEntity plusAclentryResourceEntity, Parcel dest) {
        // 20293 is the id of the object header
        int start = SafeParcelWriter.a(dest, 20293);
        Set<Integer> set = plusAclentryResourceEntity.setFields;
        if (set.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(dest, 1, plusAclentryResourceEntity.versionCode);
        }
        if (set.contains(Integer.valueOf(2))) {
            SafeParcelWriter.writeString(dest, 2, plusAclentryResourceEntity.type, true);
        }
        if (set.contains(Integer.valueOf(3))) {
            SafeParcelWriter.writeString(dest, 3, plusAclentryResourceEntity.id, true);
        }
        if (set.contains(Integer.valueOf(4))) {
            SafeParcelWriter.writeString(dest, 4, plusAclentryResourceEntity.displayName, true);
        }
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
