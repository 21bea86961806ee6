/*
 * Parcels PlusonersEntity, a nested type of ActivityEntity.ObjectEntity that holds a version code
 * (id 1) and a totalItems count (id 3). createFromParcel reads tagged int fields until the
 * object's end, records each id it sees and passes that set to the constructor.
 * writePlusonersEntity writes only the ids in setFields, so presence survives a round trip.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PlusonersEntityCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel parcel) {
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        HashSet hashSet = new HashSet();
        int totalItems = 0;
        while (parcel.dataPosition() < end) {
            int nextInt = parcel.readInt();
            // Masking keeps the low 16 bits, for example 0x00040003 gives 3, which is totalItems.
            // Other ids are skipped.
            switch (65535 & nextInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, nextInt);
                    hashSet.add(1);
                    break;
                case 3:
                    totalItems = SafeParcelReader.readInt(parcel, nextInt);
                    hashSet.add(3);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, nextInt);
                    break;
            }
        }
        // The loop exits once the position reaches or passes end; anything but an exact match
        // means a field overran, so the method throws.
        if (parcel.dataPosition() == end) {
            return new ActivityEntity.ObjectEntity.PlusonersEntity(hashSet, versionCode, totalItems);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    public Object[] newArray(int size) {
        return new ActivityEntity.ObjectEntity.PlusonersEntity[size];
    }

    static void writePlusonersEntity(ActivityEntity.ObjectEntity.PlusonersEntity instance, Parcel out) {
        int header = SafeParcelWriter.beginObjectHeader(out, 20293);
        Set fields = instance.setFields;
        if (fields.contains(1)) {
            SafeParcelWriter.writeInt(out, 1, instance.versionCode);
        }
        // totalItems is written only when id 3 is recorded, so a count of 0 that was never set is
        // not emitted.
        if (fields.contains(3)) {
            SafeParcelWriter.writeInt(out, 3, instance.totalItems);
        }
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
