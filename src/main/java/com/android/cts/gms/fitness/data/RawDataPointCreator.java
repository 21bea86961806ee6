/*
 * Converts RawDataPoint to and from a tagged Parcel layout. createFromParcel reads entries until
 * the position reaches dstart and sorts them by id. Ids 1, 2, 6 and 7 are long times, 3 is an
 * array of Value built through Value.CREATOR, 4 and 5 are int fields and 1000 is the version. The
 * constructor receives them in id order with version first, and writeRawDataPoint writes the same
 * eight ids with matching types.
 */
package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.ParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RawDataPointCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Unset ids leave values null and every number at 0. If an id appears twice, the later
        // entry wins because each case simply reassigns.
        Value[] values = null;
        int location = 0;
        int sensorTimestamp = 0;
        long modifiedTime = 0;
        long timestamp = 0;
        long endTime = 0;
        long startTime = 0;
        int version = 0;
        int dstart = SafeParcelReader.a(parcel);
        while (parcel.dataPosition() < dstart) {
            int pstart = parcel.readInt();
            // Worked example: a header whose low 16 bits are 0x03E8, which is 1000, lands in the
            // version case whatever its upper bits hold.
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
                    values = (Value[]) SafeParcelReader.b(parcel, pstart, Value.CREATOR);
                }
                break;
                case 4: {
                    location = SafeParcelReader.f(parcel, pstart);
                }
                break;
                case 5: {
                    sensorTimestamp = SafeParcelReader.f(parcel, pstart);
                }
                break;
                case 6: {
                    timestamp = SafeParcelReader.h(parcel, pstart);
                }
                break;
                case 7: {
                    modifiedTime = SafeParcelReader.h(parcel, pstart);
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
        // The loop ends at or past dstart, so a position other than dstart means an entry read
        // beyond the allowed end, and parsing fails.
        if (parcel.dataPosition() != dstart) {
            throw new ParseException("Overread allowed size end=" + dstart, parcel);
        }
        return new RawDataPoint(version, startTime, endTime, values, location, sensorTimestamp, timestamp, modifiedTime);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RawDataPoint[size];
    }

    static void writeRawDataPoint(RawDataPoint obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.a(dest, 20293);
        SafeParcelWriter.a(dest, 1, obj.b);
        SafeParcelWriter.b(dest, 1000, obj.a);
        SafeParcelWriter.a(dest, 2, obj.c);
        // Flags are forwarded to the Value array write, the only nested parcelable in this object.
        SafeParcelWriter.a(dest, 3, obj.d, flags);
        SafeParcelWriter.b(dest, 4, obj.e);
        SafeParcelWriter.b(dest, 5, obj.f);
        SafeParcelWriter.a(dest, 6, obj.g);
        SafeParcelWriter.a(dest, 7, obj.h);
        SafeParcelWriter.b(dest, start);
    }
}
