/*
 * Converts a transition inclusion, which is a pair of state filters plus a version, to and from a
 * Parcel in the safe-parcel layout. write emits fields 1 to 3 inside an object header.
 * createFromParcel reads them back in any order by field id and hands each nested filter to the
 * state filter's CREATOR. The id numbers used in write and in the read switch must stay in step,
 * or fields would land in the wrong slots.
 */
package com.android.cts.gms.contextmanager.statestream.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class InclusionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's body stops, and fields are read until the
        // position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        TransitionFilterImpl$StateFilter toFilter = null;
        TransitionFilterImpl$StateFilter fromFilter = null;
        int version = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id, and any field missing from the
            // parcel keeps its initial 0 or null value.
            switch (65535 & header) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    fromFilter = (TransitionFilterImpl$StateFilter) SafeParcelReader.createParcelable(parcel, header, TransitionFilterImpl$StateFilter.CREATOR);
                    break;
                case 3:
                    toFilter = (TransitionFilterImpl$StateFilter) SafeParcelReader.createParcelable(parcel, header, TransitionFilterImpl$StateFilter.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // The loop only exits at or past end, so a mismatch means a field read ran beyond the
        // object's declared size.
        if (parcel.dataPosition() != end) {
            StringBuilder message = new StringBuilder();
            message.append("Overread allowed size end=");
            message.append(end);
            throw new SafeParcelReadException(message.toString(), parcel);
        } else {
            return new TransitionFilterImpl$Inclusion(version, fromFilter, toFilter);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new TransitionFilterImpl$Inclusion[size];
    }

    static void write(TransitionFilterImpl$Inclusion inclusion, Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, inclusion.version);
        SafeParcelWriter.writeParcelable(parcel, 2, inclusion.fromFilter, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, inclusion.toFilter, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
