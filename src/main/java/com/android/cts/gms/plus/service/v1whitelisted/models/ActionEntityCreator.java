/*
 * Converts an attachment's action entity to and from a Parcel in the safe-parcel field format. It
 * covers versionCode (id 1), a nested deep link (id 2), id (id 3) and url (id 4). Only ids listed
 * in the entity's indicators set are written, and createFromParcel rebuilds that set from the ids
 * it meets. The deep link travels as a nested object: writeParcelable writes it, and
 * ActionEntity.DeepLinkEntity.CREATOR reads it back.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ActionEntityCreator implements Parcelable.Creator
{
    /**
     * The parameter n is passed unchanged to the nested writeParcelable call and is not used
     * anywhere else here.
     */
    static void writeToParcel(final ActivityEntity.ObjectEntity.AttachmentsEntity.ActionEntity entity, final Parcel parcel, final int n) {
        final int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        final Set indicators = entity.indicators;
        if (indicators.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
        }
        if (indicators.contains(2)) {
            SafeParcelWriter.writeParcelable(parcel, 2, entity.deepLink, n, true);
        }
        if (indicators.contains(3)) {
            SafeParcelWriter.writeString(parcel, 3, entity.id, true);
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
        ActivityEntity.ObjectEntity.AttachmentsEntity.ActionEntity.DeepLinkEntity deepLink = null;
        String id = null;
        // Fields are matched by id rather than by position, so the order the writer used does not
        // matter. Any id other than 1 to 4 goes to skipUnknownField so the loop can move on to the
        // next header.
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
                case 2: {
                    // The cast depends on the CREATOR passed here producing the action's deep link
                    // type. Using a different CREATOR would fail at this cast.
                    deepLink = (ActivityEntity.ObjectEntity.AttachmentsEntity.ActionEntity.DeepLinkEntity) SafeParcelReader.createParcelable(parcel, header, ActivityEntity.ObjectEntity.AttachmentsEntity.ActionEntity.DeepLinkEntity.CREATOR);
                    set.add(2);
                    continue;
                }
                case 3: {
                    id = SafeParcelReader.createString(parcel, header);
                    set.add(3);
                    continue;
                }
                case 4: {
                    url = SafeParcelReader.createString(parcel, header);
                    set.add(4);
                    continue;
                }
            }
        }
        // Reaching this means the last field read ran past the object's bounds, for example end
        // 120 with the position at 124 after a string. The read then fails instead of returning a
        // partly filled entity.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        // Fields that never appeared keep their defaults. An object with no fields therefore
        // yields versionCode 0, a null deepLink, id and url, and an empty indicators set.
        return new ActivityEntity.ObjectEntity.AttachmentsEntity.ActionEntity(set, versionCode, deepLink, id, url);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new ActivityEntity.ObjectEntity.AttachmentsEntity.ActionEntity[n];
    }
}
