/*
 * Parcels an ActivitiesListByIdsRequest whose only known field is id 1, the version code.
 * createFromParcel reads until the object's end, keeps id 1, skips any other id, and builds the
 * request from the ids seen and the version code. writeToParcel writes id 1 only when
 * presentFields holds it.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ActivitiesListByIdsRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set hashSet = new HashSet();
        // Stays 0 if the parcel carries no id 1 field, and the set then stays empty.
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
        // A position past end means a field overran the object, so reading fails instead of
        // returning a partial request.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new ActivitiesListByIdsRequest(hashSet, versionCode);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivitiesListByIdsRequest[size];
    }

    static void writeToParcel(ActivitiesListByIdsRequest request, Parcel parcel) {
        // 20293 is the id of the object header
        int start = SafeParcelWriter.beginVariableData(parcel, 20293);
        if (request.presentFields.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, request.versionCode);
        }
        SafeParcelWriter.finishVariableData(parcel, start);
    }
}
