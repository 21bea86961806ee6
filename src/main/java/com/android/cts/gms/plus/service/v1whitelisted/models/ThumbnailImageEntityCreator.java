/*
 * Converts the image entity nested inside a thumbnail to and from a Parcel in the safe-parcel
 * field format. It uses the same two fields as the attachment image: versionCode (id 1) and url
 * (id 4). Only fields whose ids are in the indicators set are written, and reading rebuilds that
 * set. ThumbnailsEntityCreator reads its field 4 through ThumbnailsEntity.ImageEntity.CREATOR,
 * which produces this type.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ThumbnailImageEntityCreator implements Parcelable.Creator
{
    static void writeToParcel(final ActivityEntity.ObjectEntity.AttachmentsEntity.ThumbnailsEntity.ImageEntity entity, final Parcel parcel) {
        // finishObjectHeader must later receive this position to close the object around the
        // fields written in between.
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
        // Fields are matched by id, so their order does not matter. Ids other than 1 and 4 go to
        // skipUnknownField.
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
        // This fails when the final field read went past end, for example end 52 with the position
        // at 56.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        // Missing fields keep versionCode 0 and a null url, and their ids are absent from the set.
        return new ActivityEntity.ObjectEntity.AttachmentsEntity.ThumbnailsEntity.ImageEntity(set, versionCode, url);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new ActivityEntity.ObjectEntity.AttachmentsEntity.ThumbnailsEntity.ImageEntity[n];
    }
}
