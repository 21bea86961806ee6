/*
 * Parcels RepliesEntity, a nested type of ActivityEntity.ObjectEntity that holds a version code
 * (id 1) and a totalItems count under id 4, not the id 3 that PlusonersEntity uses. The reader
 * matches fields by id and records each one it reads. The writer emits only the ids in setFields,
 * so the two sides agree on which fields are present.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class RepliesEntityCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel parcel) {
        int totalItems = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        HashSet hashSet = new HashSet();
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int nextInt = parcel.readInt();
            // Only ids 1 and 4 are stored; a field tagged 3, as in PlusonersEntity, would be
            // skipped here.
            switch (65535 & nextInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, nextInt);
                    hashSet.add(1);
                    break;
                case 4:
                    totalItems = SafeParcelReader.readInt(parcel, nextInt);
                    hashSet.add(4);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, nextInt);
                    break;
            }
        }
        // Any position other than end at this point means a field read past the object's bound,
        // which raises SafeParcelReadException.
        if (parcel.dataPosition() == end) {
            return new ActivityEntity.ObjectEntity.RepliesEntity(hashSet, versionCode, totalItems);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    public Object[] newArray(int size) {
        return new ActivityEntity.ObjectEntity.RepliesEntity[size];
    }

    static void writeRepliesEntity(ActivityEntity.ObjectEntity.RepliesEntity instance, Parcel out) {
        int header = SafeParcelWriter.beginObjectHeader(out, 20293);
        Set fields = instance.setFields;
        if (fields.contains(1)) {
            SafeParcelWriter.writeInt(out, 1, instance.versionCode);
        }
        // Both fields are plain ints, so an absent id leaves totalItems at 0 when read back.
        if (fields.contains(4)) {
            SafeParcelWriter.writeInt(out, 4, instance.totalItems);
        }
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
