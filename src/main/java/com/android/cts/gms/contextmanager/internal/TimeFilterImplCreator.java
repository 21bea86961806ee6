/*
 * Converts TimeFilterImpl to and from SafeParcel form: a version and a typed list of
 * TimeFilterImpl$Interval items decoded by that class's CREATOR. Reading stops at the object's
 * recorded end, and writing wraps both fields in a begin/finish header pair.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class TimeFilterImplCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // i is the end position of this object; the loop must land on it exactly.
        int i = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        ArrayList intervals = null;
        do
        {
            // Overshooting, e.g. end 80 and position 88, throws; otherwise intervals is null if
            // field 2 was absent.
            if (parcel.dataPosition() >= i)
            {
                if (parcel.dataPosition() != i)
                {
                    throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(i).toString(), parcel);
                }
                return new TimeFilterImpl(version, intervals);
            }
            int j = parcel.readInt();
            // Field id is the header's low 16 bits; unknown ids are skipped.
            switch (0xffff & j)
            {
            case 1:
                version = SafeParcelReader.readInt(parcel, j);
                break;

            case 2:
                intervals = SafeParcelReader.createTypedList(parcel, j, TimeFilterImpl$Interval.CREATOR);
                break;

            default:
                SafeParcelReader.skipUnknownField(parcel, j);
                break;
            }
        } while (true);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new TimeFilterImpl[size];
    }

    static void writeToParcel(TimeFilterImpl filter, Parcel parcel)
    {
        // finishObjectHeader later fills in the size at this returned position.
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, filter.versionCode);
        SafeParcelWriter.writeTypedList(parcel, 2, filter.intervals, false);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}
