/*
 * Reads and writes PlusAppClient objects in the safe-parcel format. createFromParcel scans tagged
 * fields until the object's end position. It keeps ids 1 versionCode, 2 clientId, 3 displayName
 * and 6 iconUrl, and records each one it finds in a set passed to the constructor. writeToParcel
 * writes back only the ids listed in the client's setFields, between the opening header call and
 * finishObjectHeader.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PlusAppClientCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel p) {
        String iconUrl = null;
        int end = SafeParcelReader.validateObjectHeader(p);
        Set hashSet = new HashSet();
        int versionCode = 0;
        String displayName = null;
        String clientId = null;
        while (p.dataPosition() < end) {
            int header = p.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(p, header);
                    hashSet.add(Integer.valueOf(1));
                    break;
                case 2:
                    clientId = SafeParcelReader.createString(p, header);
                    hashSet.add(Integer.valueOf(2));
                    break;
                case 3:
                    displayName = SafeParcelReader.createString(p, header);
                    hashSet.add(Integer.valueOf(3));
                    break;
                case 6:
                    iconUrl = SafeParcelReader.createString(p, header);
                    hashSet.add(Integer.valueOf(6));
                    break;
                // Ids 4 and 5, and any other unlisted id, fall here and are skipped.
                default:
                    SafeParcelReader.skipUnknownField(p, header);
                    break;
            }
        }
        // Stopping exactly at end means all fields were consumed within bounds. Otherwise the last
        // field ran past the object and an exception is thrown.
        if (p.dataPosition() == end) {
            return new PlusAppClient(hashSet, versionCode, clientId, displayName, iconUrl);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, p);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PlusAppClient[size];
    }

    static void writeToParcel(PlusAppClient plusAppClient, Parcel dest) {
        // 20293 is the id of the object header
        int start = SafeParcelWriter.a(dest, 20293);
        Set<Integer> set = plusAppClient.setFields;
        if (set.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(dest, 1, plusAppClient.versionCode);
        }
        if (set.contains(Integer.valueOf(2))) {
            SafeParcelWriter.writeString(dest, 2, plusAppClient.clientId, true);
        }
        if (set.contains(Integer.valueOf(3))) {
            SafeParcelWriter.writeString(dest, 3, plusAppClient.displayName, true);
        }
        if (set.contains(Integer.valueOf(6))) {
            SafeParcelWriter.writeString(dest, 6, plusAppClient.iconUrl, true);
        }
        // This call must follow every field write and use the start returned above.
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
