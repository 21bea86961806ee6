/*
 * Parcels Applications, a page of results made of a version code (id 1), a typed list of
 * Application items (id 3) and a next-page token string (id 5). The reader switches on field ids,
 * so write order does not matter. Each id it reads is recorded in a set that goes to the
 * constructor. writeApplications writes back exactly the ids in setFields, so presence is
 * preserved across a round trip.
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

public final class ApplicationsCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        HashSet hashSet = new HashSet();
        int versionCode = 0;
        ArrayList list = null;
        String nextPageToken = null;
        while (parcel.dataPosition() < end) {
            int nextInt = parcel.readInt();
            // Ids 2 and 4 have no case here, so, like any other unknown id, they are skipped.
            switch (65535 & nextInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, nextInt);
                    hashSet.add(1);
                    break;
                case 3:
                    // Each list element is decoded with Application.CREATOR, so every nested
                    // Application goes through its own header validation and end check.
                    list = SafeParcelReader.createTypedList(parcel, nextInt, Application.CREATOR);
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
        // The loop stops at or past end; only an exact match is accepted, and an overrun throws.
        if (parcel.dataPosition() == end) {
            return new Applications(hashSet, versionCode, list, nextPageToken);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    public Object[] newArray(int size) {
        return new Applications[size];
    }

    static void writeApplications(Applications instance, Parcel out) {
        int header = SafeParcelWriter.beginObjectHeader(out, 20293);
        // A field left out of setFields is not written even when its value is non-null.
        Set fields = instance.setFields;
        if (fields.contains(1)) {
            SafeParcelWriter.writeInt(out, 1, instance.versionCode);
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
