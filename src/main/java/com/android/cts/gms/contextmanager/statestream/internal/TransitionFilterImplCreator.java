/*
 * Turns a TransitionFilterImpl into a safe-parcel object and back, covering its version, context
 * type and inclusion list. write is reached from writeToParcel and puts the list under id 3 as a
 * typed list. createFromParcel rebuilds each list element with the inclusion CREATOR, which in
 * turn reads the nested state filters. The tracked states are not part of this layout, so a
 * rebuilt filter starts from state 0.
 */
package com.android.cts.gms.contextmanager.statestream.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class TransitionFilterImplCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // inclusions stays null if id 3 is absent, which makes every later match return false.
        ArrayList inclusions = null;
        int contextType = 0;
        int version = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    contextType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    inclusions = SafeParcelReader.createTypedList(parcel, header, TransitionFilterImpl$Inclusion.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws when the field reads ended beyond end instead of exactly on it.
        if (parcel.dataPosition() != end) {
            StringBuilder message = new StringBuilder();
            message.append("Overread allowed size end=");
            message.append(end);
            throw new SafeParcelReadException(message.toString(), parcel);
        } else {
            return new TransitionFilterImpl(version, contextType, inclusions);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new TransitionFilterImpl[size];
    }

    static void write(TransitionFilterImpl filter, Parcel parcel) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, filter.version);
        SafeParcelWriter.writeInt(parcel, 2, filter.contextType);
        SafeParcelWriter.writeTypedList(parcel, 3, filter.inclusions, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
