/*
 * Parcels AudiencesFeed objects made of a version code (id 1), a kind string (id 2), a typed list
 * of Audience items (id 3) and a next-page token (id 5). createFromParcel switches on each field
 * id, stores the value and records the id. writeAudiencesFeed writes only the ids in setFields, in
 * ascending order. Because the reader matches fields by id, that write order is not required for
 * decoding. Any field that is absent keeps its default of 0 or null.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class AudiencesFeedCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        HashSet hashSet = new HashSet();
        ArrayList list = null;
        String kind = null;
        String nextPageToken = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int nextInt = parcel.readInt();
            // For example, a header whose low 16 bits are 3 routes to the Audience list; unlisted
            // ids such as 4 are skipped.
            switch (65535 & nextInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, nextInt);
                    hashSet.add(1);
                    break;
                case 2:
                    kind = SafeParcelReader.createString(parcel, nextInt);
                    hashSet.add(2);
                    break;
                case 3:
                    // Every element is decoded by Audience.CREATOR, which runs its own header
                    // check and end check inside this object's bounds.
                    list = SafeParcelReader.createTypedList(parcel, nextInt, Audience.CREATOR);
                    hashSet.add(3);
                    break;
                case 5:
                    nextPageToken = SafeParcelReader.createString(parcel, nextInt);
                    hashSet.add(5);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, nextInt);
                    break;
            }
        }
        // The read is valid only if the position lands exactly on end; a larger position throws.
        if (parcel.dataPosition() == end) {
            // The constructor takes kind before the list, which is not the order the locals are
            // declared in, so the argument order must follow the constructor.
            return new AudiencesFeed(hashSet, versionCode, kind, list, nextPageToken);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    public Object[] newArray(int size) {
        return new AudiencesFeed[size];
    }

    static void writeAudiencesFeed(AudiencesFeed instance, Parcel out) {
        int header = SafeParcelWriter.beginObjectHeader(out, 20293);
        // The ids in setFields decide what is written; a non-null value whose id is absent is
        // dropped.
        Set fields = instance.setFields;
        if (fields.contains(1)) {
            SafeParcelWriter.writeInt(out, 1, instance.versionCode);
        }
        if (fields.contains(2)) {
            SafeParcelWriter.writeString(out, 2, instance.kind, true);
        }
        if (fields.contains(3)) {
            SafeParcelWriter.writeTypedList(out, 3, instance.items, true);
        }
        if (fields.contains(5)) {
            SafeParcelWriter.writeString(out, 5, instance.nextPageToken, true);
        }
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
