/*
 * Converts RawDataSet to and from a tagged Parcel layout. createFromParcel reads ids 1 and 2 as
 * ints, 3 as a list of RawDataPoint through RawDataPoint.CREATOR, 4 as a boolean and 1000 as the
 * version, stopping when the position reaches dstart. writeRawDataSet writes the same ids between
 * its opening and closing calls.
 */
package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.ParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class RawDataSetCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Absent ids leave a null list, zero ints and false, so the RawDataSet constructor can
        // receive a null dataPoints list.
        ArrayList dataPoints = null;
        int dataType = 0;
        boolean aggregateDiscarded = false;
        int dataSource = 0;
        int version = 0;
        int dstart = SafeParcelReader.a(parcel);
        while (parcel.dataPosition() < dstart) {
            int pstart = parcel.readInt();
            switch (0xffff & pstart) {
                case 1: {
                    dataSource = SafeParcelReader.f(parcel, pstart);
                }
                break;
                case 2: {
                    dataType = SafeParcelReader.f(parcel, pstart);
                }
                break;
                case 3: {
                    dataPoints = SafeParcelReader.c(parcel, pstart, RawDataPoint.CREATOR);
                }
                break;
                case 4: {
                    aggregateDiscarded = SafeParcelReader.c(parcel, pstart);
                }
                break;
                case 1000: {
                    version = SafeParcelReader.f(parcel, pstart);
                }
                break;
                default: {
                    SafeParcelReader.b(parcel, pstart);
                }
                break;
            }
        }
        // A position past dstart after the loop means an entry overran the declared end, so a
        // ParseException is thrown instead of returning a partial object.
        if (parcel.dataPosition() != dstart) {
            throw new ParseException("Overread allowed size end=" + dstart, parcel);
        }
        return new RawDataSet(version, dataSource, dataType, dataPoints, aggregateDiscarded);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RawDataSet[size];
    }

    /**
     * The reader matches entries by id, so the write order here (1, 1000, 2, 3, 4) need not follow
     * numeric order.
     */
    static void writeRawDataSet(RawDataSet obj, Parcel dest) {
        int start = SafeParcelWriter.a(dest, 20293);
        SafeParcelWriter.b(dest, 1, obj.b);
        SafeParcelWriter.b(dest, 1000, obj.a);
        SafeParcelWriter.b(dest, 2, obj.c);
        SafeParcelWriter.c(dest, 3, obj.d, false);
        SafeParcelWriter.a(dest, 4, obj.e);
        SafeParcelWriter.b(dest, start);
    }
}
