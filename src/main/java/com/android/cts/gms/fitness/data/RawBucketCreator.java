/*
 * Converts RawBucket to and from a tagged Parcel layout. createFromParcel loops over entries until
 * the parcel position reaches dstart and dispatches on each entry's id. Ids 1 and 2 give the start
 * and end times, 3 a nested Session through Session.CREATOR, 4 the activity type, 5 a list of
 * RawDataSet through RawDataSet.CREATOR, 6 the bucket type, 7 the more-data flag and 1000 the
 * version. writeRawBucket emits the same ids, so a change to one method needs the matching change
 * in the other.
 */
package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.ParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class RawBucketCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Ids missing from the parcel keep these defaults. With no entries at all, the loop never
        // runs and the result is a RawBucket with zero times, a null session and null dataSets.
        int bucketType = 0;
        boolean serverHasMoreData = false;
        ArrayList dataSets = null;
        int activityType = 0;
        Session session = null;
        long endTime = 0;
        long startTime = 0;
        int version = 0;
        int dstart = SafeParcelReader.a(parcel);
        while (parcel.dataPosition() < dstart) {
            int pstart = parcel.readInt();
            // For example, a header whose low 16 bits are 0x0005 lands in the data-set list case,
            // whatever its upper bits hold.
            switch (0xffff & pstart) {
                case 1: {
                    startTime = SafeParcelReader.h(parcel, pstart);
                }
                break;
                case 2: {
                    endTime = SafeParcelReader.h(parcel, pstart);
                }
                break;
                case 3: {
                    session = (Session) SafeParcelReader.a(parcel, pstart, Session.CREATOR);
                }
                break;
                case 4: {
                    activityType = SafeParcelReader.f(parcel, pstart);
                }
                break;
                case 5: {
                    dataSets = SafeParcelReader.c(parcel, pstart, RawDataSet.CREATOR);
                }
                break;
                case 6: {
                    bucketType = SafeParcelReader.f(parcel, pstart);
                }
                break;
                case 7: {
                    serverHasMoreData = SafeParcelReader.c(parcel, pstart);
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
        // Because the loop exits at or past dstart, any inequality here means the last entry
        // overran the declared end, and a ParseException is thrown.
        if (parcel.dataPosition() != dstart) {
            throw new ParseException("Overread allowed size end=" + dstart, parcel);
        }
        return new RawBucket(version, startTime, endTime, session, activityType, dataSets, bucketType, serverHasMoreData);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RawBucket[size];
    }

    static void writeRawBucket(RawBucket obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.a(dest, 20293);
        SafeParcelWriter.a(dest, 1, obj.b);
        SafeParcelWriter.b(dest, 1000, obj.a);
        SafeParcelWriter.a(dest, 2, obj.c);
        // The caller's flags are forwarded only to this nested Session write; every other field is
        // written without them.
        SafeParcelWriter.a(dest, 3, obj.d, flags, false);
        SafeParcelWriter.b(dest, 4, obj.e);
        SafeParcelWriter.c(dest, 5, obj.f, false);
        SafeParcelWriter.b(dest, 6, obj.g);
        SafeParcelWriter.a(dest, 7, obj.h);
        SafeParcelWriter.b(dest, start);
    }
}
