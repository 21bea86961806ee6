package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

/**
 * Reads Media fields 1 and 10; ids 2 to 9 are skipped, and url stays null when field 10 is absent.
 */
public final class MediaCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set<Integer> s = new HashSet<>();
        int num = 0;
        String url = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & readInt) {
                case 1:
                    num = SafeParcelReader.readInt(parcel, readInt);
                    s.add(1);
                    break;
                case 10:
                    // The set records field 10 even when the stored string is null, so presence
                    // and value are tracked apart.
                    url = SafeParcelReader.createString(parcel, readInt);
                    s.add(10);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new Media(s, num, url);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    /**
     * Field 10 is written only when it is in the set; the true argument lets a null url be
     * written.
     */
    static void writeToParcel(Media media, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set<Integer> set = media.indicatorSet;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, media.versionCode);
        }
        if (set.contains(10)) {
            SafeParcelWriter.writeString(parcel, 10, media.url, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Media[size];
    }
}
