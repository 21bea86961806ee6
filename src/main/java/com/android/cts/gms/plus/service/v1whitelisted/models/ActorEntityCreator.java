/*
 * Converts the actor entity nested in an activity object to and from a Parcel in the safe-parcel
 * field format. It covers versionCode (id 1) and displayName (id 2). writeToParcel skips any field
 * whose id is missing from the entity's indicators set. createFromParcel adds each id it reads to
 * a fresh set and hands that set to the constructor, so which fields were present survives the
 * round trip.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ActorEntityCreator implements Parcelable.Creator
{
    static void writeToParcel(final ActivityEntity.ObjectEntity.ActorEntity entity, final Parcel parcel) {
        // The position returned here must be handed to finishObjectHeader once the last field is
        // written. Without that call, the object's bounds in the parcel are not closed.
        final int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        final Set indicators = entity.indicators;
        if (indicators.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
        }
        if (indicators.contains(2)) {
            SafeParcelWriter.writeString(parcel, 2, entity.displayName, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        final Set set = new HashSet<>();
        int versionCode = 0;
        String displayName = null;
        // Any header whose id is not 1 or 2 goes to skipUnknownField, so the loop keeps going
        // until it reaches end.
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
                    displayName = SafeParcelReader.createString(parcel, header);
                    set.add(2);
                    continue;
                }
            }
        }
        // The check fails when the final field read moved past end, for example end 64 with the
        // position left at 68.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        // With no fields present, this builds an actor with versionCode 0, a null displayName and
        // an empty set.
        return new ActivityEntity.ObjectEntity.ActorEntity(set, versionCode, displayName);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new ActivityEntity.ObjectEntity.ActorEntity[n];
    }
}
