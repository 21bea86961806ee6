/*
 * Converts an attachment entity to and from a Parcel in the safe-parcel field format. Its fields
 * carry ids 1, 2, 4, 5, 6, 10, 11, 13 and 14. Three of them (action, deep link and image) are
 * nested entities written with writeParcelable and read back through their own CREATORs.
 * Thumbnails is a typed list read through ThumbnailsEntity.CREATOR. Only ids in the indicators set
 * are written, and the reader rebuilds that set from the ids it finds, so field presence is kept
 * across a round trip.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class AttachmentsEntityCreator implements Parcelable.Creator
{
    /**
     * The parameter n is forwarded unchanged to each of the three writeParcelable calls. The
     * thumbnails list write does not take it.
     */
    static void writeToParcel(final ActivityEntity.ObjectEntity.AttachmentsEntity entity, final Parcel parcel, final int n) {
        final int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        final Set indicators = entity.indicators;
        if (indicators.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
        }
        if (indicators.contains(2)) {
            SafeParcelWriter.writeParcelable(parcel, 2, entity.action, n, true);
        }
        if (indicators.contains(4)) {
            SafeParcelWriter.writeString(parcel, 4, entity.content, true);
        }
        if (indicators.contains(5)) {
            SafeParcelWriter.writeParcelable(parcel, 5, entity.deepLink, n, true);
        }
        if (indicators.contains(6)) {
            SafeParcelWriter.writeString(parcel, 6, entity.displayName, true);
        }
        if (indicators.contains(10)) {
            SafeParcelWriter.writeParcelable(parcel, 10, entity.image, n, true);
        }
        if (indicators.contains(11)) {
            SafeParcelWriter.writeString(parcel, 11, entity.objectType, true);
        }
        // The whole thumbnails list goes into one field, so the reader gets the complete list from
        // a single header with id 13.
        if (indicators.contains(13)) {
            SafeParcelWriter.writeTypedList(parcel, 13, entity.thumbnails, true);
        }
        if (indicators.contains(14)) {
            SafeParcelWriter.writeString(parcel, 14, entity.url, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        final Set set = new HashSet<>();
        int versionCode = 0;
        ArrayList thumbnails = null;
        String url = null;
        ActivityEntity.ObjectEntity.AttachmentsEntity.ActionEntity action = null;
        String content = null;
        ActivityEntity.ObjectEntity.AttachmentsEntity.DeepLinkEntity deepLink = null;
        String displayName = null;
        ActivityEntity.ObjectEntity.AttachmentsEntity.ImageEntity image = null;
        String objectType = null;
        // Here the end check sits inside the loop: the loop breaks when the position equals end
        // and throws when it has passed end. This gives the same result as checking after a while
        // loop in the other creators.
        while (true) {
            if (parcel.dataPosition() >= end) {
                if (parcel.dataPosition() != end) {
                    throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
                }
                break;
            }
            else {
                // Ids 3, 7, 8, 9 and 12 have no case here, so headers carrying them go to
                // skipUnknownField like any other unrecognised id.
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
                    case 2: {
                        action = (ActivityEntity.ObjectEntity.AttachmentsEntity.ActionEntity) SafeParcelReader.createParcelable(parcel, header, ActivityEntity.ObjectEntity.AttachmentsEntity.ActionEntity.CREATOR);
                        set.add(2);
                        continue;
                    }
                    case 4: {
                        content = SafeParcelReader.createString(parcel, header);
                        set.add(4);
                        continue;
                    }
                    case 5: {
                        deepLink = (ActivityEntity.ObjectEntity.AttachmentsEntity.DeepLinkEntity) SafeParcelReader.createParcelable(parcel, header, ActivityEntity.ObjectEntity.AttachmentsEntity.DeepLinkEntity.CREATOR);
                        set.add(5);
                        continue;
                    }
                    case 6: {
                        displayName = SafeParcelReader.createString(parcel, header);
                        set.add(6);
                        continue;
                    }
                    case 10: {
                        image = (ActivityEntity.ObjectEntity.AttachmentsEntity.ImageEntity) SafeParcelReader.createParcelable(parcel, header, ActivityEntity.ObjectEntity.AttachmentsEntity.ImageEntity.CREATOR);
                        set.add(10);
                        continue;
                    }
                    case 11: {
                        objectType = SafeParcelReader.createString(parcel, header);
                        set.add(11);
                        continue;
                    }
                    case 13: {
                        // If an id appears twice, the later value replaces the earlier one, and
                        // adding it to the set again has no effect. This holds for every case in
                        // this switch.
                        thumbnails = SafeParcelReader.createTypedList(parcel, header, ActivityEntity.ObjectEntity.AttachmentsEntity.ThumbnailsEntity.CREATOR);
                        set.add(13);
                        continue;
                    }
                    case 14: {
                        url = SafeParcelReader.createString(parcel, header);
                        set.add(14);
                        continue;
                    }
                }
            }
        }
        // Absent fields stay null, and versionCode stays 0. A parcel holding only id 1 gives an
        // attachment with just a version and an indicators set of {1}.
        return new ActivityEntity.ObjectEntity.AttachmentsEntity(set, versionCode, action, content, deepLink, displayName, image, objectType, thumbnails, url);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new ActivityEntity.ObjectEntity.AttachmentsEntity[n];
    }
}
