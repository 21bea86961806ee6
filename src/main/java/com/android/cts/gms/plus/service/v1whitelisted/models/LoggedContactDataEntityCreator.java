package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

/**
 * Rebuilds a LoggedContactDataEntity from a SafeParcel object; the set passed on records which
 * field ids were actually present, so absent fields keep 0 or false.
 */
public final class LoggedContactDataEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set<Integer> s = new HashSet<>();
        int num = 0;
        boolean flag = false;
        // Fields may come in any order and repeat; a repeated id overwrites the earlier value and
        // the set keeps one entry.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & readInt) {
                case 1:
                    num = SafeParcelReader.readInt(parcel, readInt);
                    s.add(1);
                    break;
                case 5:
                    flag = SafeParcelReader.readBoolean(parcel, readInt);
                    s.add(5);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so a newer writer with extra
                    // fields can still be read.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Reading past end means a field's size ran beyond the object, which is an error rather
        // than a short read.
        if (parcel.dataPosition() == end) {
            return new LoggedContactDataEntity(s, num, flag);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    /**
     * Only fields whose id is in indicatorSet are written, so a round trip keeps the same set of
     * present fields.
     */
    static void writeToParcel(LoggedContactDataEntity contactDataEntity, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set<Integer> set = contactDataEntity.indicatorSet;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, contactDataEntity.versionCode);
        }
        if (set.contains(5)) {
            SafeParcelWriter.writeBoolean(parcel, 5, contactDataEntity.flag);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LoggedContactDataEntity[size];
    }
}
