/*
 * Converts an attachment's image entity to and from a Parcel in the safe-parcel field format. It
 * carries only versionCode (id 1) and url (id 4). writeToParcel writes each field only when its id
 * is in the entity's indicators set. createFromParcel records each id it reads in a new set, so
 * the rebuilt entity knows which fields were present.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ImageEntityCreator implements Parcelable.Creator
{
    static void writeToParcel(final ActivityEntity.ObjectEntity.AttachmentsEntity.ImageEntity entity, final Parcel parcel) {
        // Both field writes must happen between this call and finishObjectHeader, which needs the
        // returned position.
        final int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        final Set indicators = entity.indicators;
        if (indicators.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
        }
        if (indicators.contains(4)) {
            SafeParcelWriter.writeString(parcel, 4, entity.url, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        final Set set = new HashSet<>();
        int versionCode = 0;
        String url = null;
        // Ids 2 and 3 have no case here, so a header with either of them goes to skipUnknownField
        // along with any other unrecognised id.
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xFFFF & header) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 1: {
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    set.add(1);
                    continue;
                }
                case 4: {
                    url = SafeParcelReader.createString(parcel, header);
                    set.add(4);
                    continue;
                }
            }
        }
        // This catches a final field that read past end, for example end 40 with the position left
        // at 44.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        // If only id 4 was present, versionCode stays 0 and the set is {4}.
        return new ActivityEntity.ObjectEntity.AttachmentsEntity.ImageEntity(set, versionCode, url);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new ActivityEntity.ObjectEntity.AttachmentsEntity.ImageEntity[n];
    }
}
