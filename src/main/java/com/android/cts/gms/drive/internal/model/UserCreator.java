package com.android.cts.gms.drive.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

/**
 * Reads and writes a User record; like the other Drive resources with no listed fields, only its
 * versionCode (field 1) is kept and every other id is skipped.
 */
public final class UserCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This is the position where the record ends; fields are read until it.
        int readObjectEnd = SafeParcelReader.readObjectEnd(parcel);
        Set<Integer> hashSet = new HashSet<>();
        // Stays 0 when the record has no field 1.
        int i = 0;
        while (parcel.dataPosition() < readObjectEnd) {
            int readInt = parcel.readInt();
            // The low 16 bits of a field header are its id.
            switch (65535 & readInt) {
                case 1:
                    i = SafeParcelReader.readIntField(parcel, readInt);
                    // Recording id 1 lets writeUser write versionCode back. Reading version 3
                    // gives fieldSet {1}, and writing it gives 3 again.
                    hashSet.add(1);
                    break;
                default:
                    // Unknown ids are skipped and not kept, so writing this User back drops them.
                    SafeParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // This rejects a field whose declared size runs past the record end, instead of quietly
        // returning a User.
        if (parcel.dataPosition() != readObjectEnd) {
            throw new SafeParcelReadException("Overread allowed size end=" + readObjectEnd, parcel);
        }
        return new User(hashSet, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new User[i];
    }

    /**
     * versionCode is written only when id 1 is in fieldSet. Otherwise the record holds just its
     * header, and reading it back gives 0.
     */
    static void writeUser(User user, Parcel parcel) {
        int beginHeader = SafeParcelWriter.beginHeader(parcel, 20293);
        if (user.fieldSet.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, user.versionCode);
        }
        SafeParcelWriter.finishHeader(parcel, beginHeader);
    }
}
