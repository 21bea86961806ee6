package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

/**
 * Rebuilds a LoggedProfileEntity; field 3 is a nested object read with its own header and end
 * check.
 */
public final class LoggedProfileEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set<Integer> s = new HashSet<>();
        int num = 0;
        LoggedContactDataEntity contactData = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & readInt) {
                case 1:
                    num = SafeParcelReader.readInt(parcel, readInt);
                    s.add(1);
                    break;
                case 3:
                    // The nested reader consumes exactly the bytes of field 3, so the outer
                    // position stays aligned with the next header.
                    contactData = (LoggedContactDataEntity) SafeParcelReader.createParcelable(parcel, readInt,
                            LoggedContactDataEntity.CREATOR);
                    s.add(3);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // The outer end check runs after the nested one, so either object overrunning fails the
        // read.
        if (parcel.dataPosition() == end) {
            return new LoggedProfileEntity(s, num, contactData);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LoggedProfileEntity[size];
    }

    /**
     * Flags are passed through to the nested writer for field 3 unchanged.
     */
    static void writeToParcel(LoggedProfileEntity entity, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set<Integer> set = entity.indicatorSet;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
        }
        if (set.contains(3)) {
            // Written only when id 3 is in the set; the true argument lets a null value be
            // written.
            SafeParcelWriter.writeParcelable(parcel, 3, entity.contactData, flags, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
