/*
 * Converts the deep link entity inside an attachment's action to and from a Parcel in the
 * safe-parcel field format. It covers three fields: versionCode (id 1), deepLinkId (id 2) and url
 * (id 3). writeToParcel writes a field only when its id is in the entity's indicators set.
 * createFromParcel builds a new set from the ids it actually reads, so a round trip keeps track of
 * which fields were present. ActionEntityCreator decodes its field 2 through
 * ActionEntity.DeepLinkEntity.CREATOR, which yields this entity type.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ActionDeepLinkEntityCreator implements Parcelable.Creator
{
    static void writeToParcel(final ActivityEntity.ObjectEntity.AttachmentsEntity.ActionEntity.DeepLinkEntity entity, final Parcel parcel) {
        // The returned position must be passed to finishObjectHeader after the last field, so
        // every field write has to sit between these two calls.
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
        // The returned end marks where this object's fields stop. Fields are matched by id, so
        // they may arrive in any order, and absent ones keep the defaults set below (0 or null).
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        final Set set = new HashSet<>();
        int versionCode = 0;
        String deepLinkId = null;
        String url = null;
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
        // The loop stops once the position reaches or passes end, so this catches a last field
        // that ran past it. For example, with end 100, a string read that leaves the position at
        // 104 throws here instead of returning an entity.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new ActivityEntity.ObjectEntity.AttachmentsEntity.ActionEntity.DeepLinkEntity(set, versionCode, deepLinkId, url);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new ActivityEntity.ObjectEntity.AttachmentsEntity.ActionEntity.DeepLinkEntity[n];
    }
}
