/*
 * Converts the deep link entity held directly by an attachment to and from a Parcel in the
 * safe-parcel field format. This is a different nested type from the deep link inside an
 * attachment's action, although the two use the same field layout. It covers versionCode (id 1),
 * deepLinkId (id 2) and url (id 3). Writing is filtered by the entity's indicators set, and
 * reading rebuilds that set from the ids found.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class DeepLinkEntityCreator implements Parcelable.Creator
{
    static void writeToParcel(final ActivityEntity.ObjectEntity.AttachmentsEntity.DeepLinkEntity entity, final Parcel parcel) {
        // The position returned here must reach finishObjectHeader after the last field so the
        // object's extent is closed.
        final int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        final Set indicators = entity.indicators;
        if (indicators.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
        }
        if (indicators.contains(2)) {
            SafeParcelWriter.writeString(parcel, 2, entity.deepLinkId, true);
        }
        if (indicators.contains(3)) {
            SafeParcelWriter.writeString(parcel, 3, entity.url, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        final Set set = new HashSet<>();
        int versionCode = 0;
        String deepLinkId = null;
        String url = null;
        // The loop stops once the position reaches end. A header with an id outside 1 to 3 is
        // handed to skipUnknownField.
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
                    deepLinkId = SafeParcelReader.createString(parcel, header);
                    set.add(2);
                    continue;
                }
                case 3: {
                    url = SafeParcelReader.createString(parcel, header);
                    set.add(3);
                    continue;
                }
            }
        }
        // This throws when the last field overran the object, for example end 80 with the position
        // at 84.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        // An object with no fields gives versionCode 0, null deepLinkId and url, and an empty set.
        return new ActivityEntity.ObjectEntity.AttachmentsEntity.DeepLinkEntity(set, versionCode, deepLinkId, url);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new ActivityEntity.ObjectEntity.AttachmentsEntity.DeepLinkEntity[n];
    }
}
