/*
 * Converts a thumbnail entity to and from a Parcel in the safe-parcel field format. It covers
 * versionCode (id 1), a nested image (id 4) and url (id 5). writeToParcel writes only the ids
 * listed in the entity's indicators set and nests the image with writeParcelable. createFromParcel
 * reads the image back through ThumbnailsEntity.ImageEntity.CREATOR and rebuilds the set from the
 * ids seen. AttachmentsEntityCreator reads lists of these entities for its field 13.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ThumbnailsEntityCreator implements Parcelable.Creator
{
    /**
     * The parameter n is passed unchanged to the nested image's writeParcelable call.
     */
    static void writeToParcel(final ActivityEntity.ObjectEntity.AttachmentsEntity.ThumbnailsEntity entity, final Parcel parcel, final int n) {
        final int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        final Set indicators = entity.indicators;
        if (indicators.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
        }
        if (indicators.contains(4)) {
            SafeParcelWriter.writeParcelable(parcel, 4, entity.image, n, true);
        }
        if (indicators.contains(5)) {
            SafeParcelWriter.writeString(parcel, 5, entity.url, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        final Set set = new HashSet<>();
        String url = null;
        int versionCode = 0;
        ActivityEntity.ObjectEntity.AttachmentsEntity.ThumbnailsEntity.ImageEntity imageEntity = null;
        // Ids 2 and 3 have no case here, so a header carrying one of them is passed to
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
                    // The cast depends on this CREATOR producing the thumbnail's own image type.
                    // If id 4 appears twice, the later image replaces the earlier one.
                    imageEntity = (ActivityEntity.ObjectEntity.AttachmentsEntity.ThumbnailsEntity.ImageEntity) SafeParcelReader.createParcelable(parcel, header, ActivityEntity.ObjectEntity.AttachmentsEntity.ThumbnailsEntity.ImageEntity.CREATOR);
                    set.add(4);
                    continue;
                }
                case 5: {
                    url = SafeParcelReader.createString(parcel, header);
                    set.add(5);
                    continue;
                }
            }
        }
        // Reaching this means the last field read overran the object's bounds, for example end 96
        // with the position at 100.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        // With no fields present, the thumbnail has versionCode 0, a null image and url, and an
        // empty set.
        return new ActivityEntity.ObjectEntity.AttachmentsEntity.ThumbnailsEntity(set, versionCode, imageEntity, url);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new ActivityEntity.ObjectEntity.AttachmentsEntity.ThumbnailsEntity[n];
    }
}
