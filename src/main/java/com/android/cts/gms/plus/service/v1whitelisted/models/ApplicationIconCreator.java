/*
 * Parcels Application.Icon values, which carry a version code (id 1) and a url string (id 2).
 * createFromParcel fills only the ids present in the stream and records each one in a set.
 * writeApplicationIcon writes only the ids in the instance's setFields, so a round trip keeps both
 * the values and the record of which fields were present.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ApplicationIconCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        HashSet hashSet = new HashSet();
        int versionCode = 0;
        String url = null;
        while (parcel.dataPosition() < end) {
            int nextInt = parcel.readInt();
            // The low 16 bits select the field; for example 0x00140002 masks to 2 and is read as
            // the url. Any unlisted id is skipped.
            switch (65535 & nextInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, nextInt);
                    hashSet.add(1);
                    break;
                case 2:
                    url = SafeParcelReader.createString(parcel, nextInt);
                    hashSet.add(2);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, nextInt);
                    break;
            }
        }
        // When the loop stops, a position beyond end means the last field overran the object, so
        // the method throws rather than build a partial icon.
        if (parcel.dataPosition() == end) {
            return new Application.Icon(hashSet, versionCode, url);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    public Object[] newArray(int size) {
        return new Application.Icon[size];
    }

    static void writeApplicationIcon(Application.Icon instance, Parcel out) {
        int header = SafeParcelWriter.beginObjectHeader(out, 20293);
        Set fields = instance.setFields;
        // If setFields is empty, only the object header is written, and reading it back yields
        // version 0 and a null url.
        if (fields.contains(1)) {
            SafeParcelWriter.writeInt(out, 1, instance.versionCode);
        }
        if (fields.contains(2)) {
            SafeParcelWriter.writeString(out, 2, instance.url, true);
        }
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
