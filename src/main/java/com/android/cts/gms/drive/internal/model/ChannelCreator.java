/*
 * Converts a Channel to and from a Parcel as a sized object whose one known field, id 1, holds the
 * int versionCode. createFromParcel skips every other id, records whether id 1 was read and passes
 * that set to the Channel constructor. writeToParcel writes id 1 only when it is in indicatorSet.
 */
package com.android.cts.gms.drive.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ChannelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        // If field 1 never appears, i remains 0 and the set is empty, so the rebuilt Channel
        // writes an object with no fields.
        Set hashSet = new HashSet();
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast to char takes the low 16 bits of the header word as the field id.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(Integer.valueOf(1));
                    break;
                default:
                    SafeParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // The loop ends at or past end; only an exact match is accepted, and an overrun raises the
        // exception.
        if (parcel.dataPosition() == end) {
            return new Channel(hashSet, i);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Channel[i];
    }

    static void writeToParcel(Channel channel, Parcel parcel) {
        // The value returned here must be handed to finishObjectHeader after the last field.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        if (channel.indicatorSet.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(parcel, 1, channel.versionCode);
        }
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
