/*
 * Parcels CircleEntity objects: a version code (id 1), name (id 2), url (id 3), a primary boolean
 * (id 4) and a description (id 6). createFromParcel reads tagged fields until the object's end,
 * stores each value and records its id in a set passed to the constructor. writeCircleEntity
 * writes only the ids in setFields, so a field that was absent on read stays absent on write.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class CircleEntityCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel parcel) {
        String description = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        HashSet hashSet = new HashSet();
        String name = null;
        String url = null;
        // If id 4 never appears, primary stays false; the set is what tells that apart from an
        // explicit false.
        boolean primary = false;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int nextInt = parcel.readInt();
            // The low 16 bits of each header name the field; id 5 and any other unlisted id are
            // skipped.
            switch (65535 & nextInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, nextInt);
                    hashSet.add(1);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, nextInt);
                    hashSet.add(2);
                    break;
                case 3:
                    url = SafeParcelReader.createString(parcel, nextInt);
                    hashSet.add(3);
                    break;
                case 4:
                    // The boolean goes through readBoolean, matching writeBoolean on the write
                    // side for the same id.
                    primary = SafeParcelReader.readBoolean(parcel, nextInt);
                    hashSet.add(4);
                    break;
                case 6:
                    description = SafeParcelReader.createString(parcel, nextInt);
                    hashSet.add(6);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, nextInt);
                    break;
            }
        }
        // The position must equal end exactly; overrunning the bound throws instead of returning
        // an entity.
        if (parcel.dataPosition() == end) {
            // Arguments follow the constructor order: set, version, name, url, primary,
            // description.
            return new CircleEntity(hashSet, versionCode, name, url, primary, description);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    public Object[] newArray(int size) {
        return new CircleEntity[size];
    }

    static void writeCircleEntity(CircleEntity instance, Parcel out) {
        int header = SafeParcelWriter.beginObjectHeader(out, 20293);
        Set fields = instance.setFields;
        // Each write is guarded by setFields; an empty set produces only the object header.
        if (fields.contains(1)) {
            SafeParcelWriter.writeInt(out, 1, instance.versionCode);
        }
        if (fields.contains(2)) {
            SafeParcelWriter.writeString(out, 2, instance.name, true);
        }
        if (fields.contains(3)) {
            SafeParcelWriter.writeString(out, 3, instance.url, true);
        }
        if (fields.contains(4)) {
            SafeParcelWriter.writeBoolean(out, 4, instance.primary);
        }
        if (fields.contains(6)) {
            SafeParcelWriter.writeString(out, 6, instance.description, true);
        }
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
