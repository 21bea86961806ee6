/*
 * Reads and writes an ActivitiesListYoutubeStreamRequest using the same header-and-id format as
 * the other creators, with id 1 as its only known field. Reading keeps the version code and the
 * set of ids found. Writing emits id 1 only when the request's presentFields contains it.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ActivitiesListYoutubeStreamRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set hashSet = new HashSet();
        // Left at 0 when no id 1 field is present, for example in an object holding only unknown
        // ids.
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    hashSet.add(1);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new ActivitiesListYoutubeStreamRequest(hashSet, versionCode);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivitiesListYoutubeStreamRequest[size];
    }

    /**
     * With id 1 absent from presentFields, this writes an object with a header and no fields.
     */
    static void writeToParcel(ActivitiesListYoutubeStreamRequest request, Parcel parcel) {
        // 20293 is the id of the object header
        int start = SafeParcelWriter.beginVariableData(parcel, 20293);
        if (request.presentFields.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, request.versionCode);
        }
        SafeParcelWriter.finishVariableData(parcel, start);
    }
}
