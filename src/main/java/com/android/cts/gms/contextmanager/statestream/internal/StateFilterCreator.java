/*
 * Reads and writes a state filter, made of a version, a match-any flag and an array of state
 * values, in the same safe-parcel layout as the other creators in this package. createFromParcel
 * collects fields by id until the object's end and then calls the three-argument constructor.
 * write is reached through the filter's writeToParcel and emits ids 1 to 3 in order.
 */
package com.android.cts.gms.contextmanager.statestream.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StateFilterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        boolean matchAny = false;
        // states stays null when field 3 is absent, and matches then treats it like an empty
        // array, rejecting every state unless matchAny is set.
        int[] states = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    matchAny = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    states = SafeParcelReader.createIntArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Reading past end signals a malformed object and is reported with the end position.
        if (parcel.dataPosition() != end) {
            StringBuilder message = new StringBuilder();
            message.append("Overread allowed size end=");
            message.append(end);
            throw new SafeParcelReadException(message.toString(), parcel);
        } else {
            return new TransitionFilterImpl$StateFilter(version, matchAny, states);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new TransitionFilterImpl$StateFilter[size];
    }

    static void write(TransitionFilterImpl$StateFilter filter, Parcel parcel) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, filter.version);
        SafeParcelWriter.writeBoolean(parcel, 2, filter.matchAny);
        SafeParcelWriter.writeIntArray(parcel, 3, filter.states, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
