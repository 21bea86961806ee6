/*
 * Parcels Audience objects: a version code (id 1), a nested PlusAclentryResourceEntity (id 3) and
 * a kind string (id 6). createFromParcel reads tagged fields in any order and records each id
 * seen. writeAudience writes only the ids present in setFields and passes flags through to the
 * nested entity. The reader fills the constructor's aclResourceEntity argument from id 3, and the
 * writer takes the instance's aclEntry field for the same id.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class AudienceCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        HashSet hashSet = new HashSet();
        int versionCode = 0;
        PlusAclentryResourceEntity aclResourceEntity = null;
        String kind = null;
        while (parcel.dataPosition() < end) {
            int nextInt = parcel.readInt();
            // The field id is the low 16 bits of the header; ids other than 1, 3 and 6 are skipped
            // rather than rejected.
            switch (65535 & nextInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, nextInt);
                    hashSet.add(1);
                    break;
                case 3:
                    // The nested entity is read with PlusAclentryResourceEntity.CREATOR, and its
                    // result is cast because createParcelable returns a general type.
                    aclResourceEntity = (PlusAclentryResourceEntity) SafeParcelReader.createParcelable(parcel, nextInt,
                            PlusAclentryResourceEntity.CREATOR);
                    hashSet.add(3);
                    break;
                case 6:
                    kind = SafeParcelReader.createString(parcel, nextInt);
                    hashSet.add(6);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, nextInt);
                    break;
            }
        }
        // Being past end after the loop means a field read beyond the object, which raises
        // SafeParcelReadException.
        if (parcel.dataPosition() == end) {
            return new Audience(hashSet, versionCode, aclResourceEntity, kind);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    public Object[] newArray(int size) {
        return new Audience[size];
    }

    static void writeAudience(Audience instance, Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out, 20293);
        Set fields = instance.setFields;
        if (fields.contains(1)) {
            SafeParcelWriter.writeInt(out, 1, instance.versionCode);
        }
        // The nested entity is written with the caller's flags, matching the reader's
        // createParcelable for id 3.
        if (fields.contains(3)) {
            SafeParcelWriter.writeParcelable(out, 3, instance.aclEntry, flags, true);
        }
        if (fields.contains(6)) {
            SafeParcelWriter.writeString(out, 6, instance.kind, true);
        }
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
