/*
 * Reads and writes TimeFilterImpl$Interval under SafeParcel ids 1 (version), 2 (start) and 3
 * (end). createFromParcel loops until the parcel reaches the object's end position and then builds
 * the interval; writeToParcel writes the ids in the same order between beginObjectHeader and
 * finishObjectHeader.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable creator for TimeFilterImpl$Interval, which holds a start time and an end time as
 * longs.
 */
public final class TimeFilterIntervalCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        long startTime = 0L;
        // size is the absolute end of this object's data in the parcel.
        int size = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        long endTime = 0L;
        do
        {
            // Reaching the end exactly returns the interval; passing it, e.g. end 64 with position
            // 72, throws.
            if (parcel.dataPosition() >= size)
            {
                if (parcel.dataPosition() != size)
                {
                    throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(size).toString(), parcel);
                }
                // Missing times default to 0L, and start and end are passed on as read, in
                // whatever order they hold.
                return new TimeFilterImpl$Interval(version, startTime, endTime);
            }
            int i = parcel.readInt();
            // The low 16 bits of the header select the field; a repeated id keeps the last value.
            switch (0xffff & i)
            {
            case 1:
                version = SafeParcelReader.readInt(parcel, i);
                break;

            case 2:
                startTime = SafeParcelReader.readLong(parcel, i);
                break;

            case 3:
                endTime = SafeParcelReader.readLong(parcel, i);
                break;

            default:
                // Unknown ids are skipped, so extra fields do not break reading.
                SafeParcelReader.skipUnknownField(parcel, i);
                break;
            }
        } while (true);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new TimeFilterImpl$Interval[size];
    }

    static void writeToParcel(TimeFilterImpl$Interval interval, Parcel parcel)
    {
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, interval.versionCode);
        SafeParcelWriter.writeLong(parcel, 2, interval.startTime);
        SafeParcelWriter.writeLong(parcel, 3, interval.endTime);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}
