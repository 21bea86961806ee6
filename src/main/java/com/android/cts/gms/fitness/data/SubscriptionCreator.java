/*
 * Converts Subscription to and from a tagged Parcel layout. createFromParcel reads id 1 as a
 * DataSource and id 2 as a DataType through their CREATOR fields, id 3 as a long, id 4 as an int
 * and 1000 as the version. writeSubscription writes the same ids back.
 */
package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.ParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SubscriptionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Absent ids leave a null source and type, a zero samplingRate and a zero accuracy.
        int accuracy = 0;
        long samplingRate = 0;
        DataType dataType = null;
        DataSource dataSource = null;
        int version = 0;
        int dstart = SafeParcelReader.a(parcel);
        while (parcel.dataPosition() < dstart) {
            int pstart = parcel.readInt();
            switch (0xffff & pstart) {
                case 1: {
                    dataSource = (DataSource) SafeParcelReader.a(parcel, pstart, DataSource.CREATOR);
                }
                break;
                case 2: {
                    dataType = (DataType) SafeParcelReader.a(parcel, pstart, DataType.CREATOR);
                }
                break;
                case 3: {
                    samplingRate = SafeParcelReader.h(parcel, pstart);
                }
                break;
                case 4: {
                    accuracy = SafeParcelReader.f(parcel, pstart);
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
        // The loop exits at or past dstart, so any other position means an entry, possibly a
        // nested one, read beyond the end, and parsing fails.
        if (parcel.dataPosition() != dstart) {
            throw new ParseException("Overread allowed size end=" + dstart, parcel);
        }
        // The argument order matches ids 1 to 4, with version first.
        return new Subscription(version, dataSource, dataType, samplingRate, accuracy);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Subscription[size];
    }

    static void writeSubscription(Subscription obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.a(dest, 20293);
        // The flags go to both nested writes, ids 1 and 2; the long and int at ids 3 and 4 take
        // none.
        SafeParcelWriter.a(dest, 1, obj.b, flags, false);
        SafeParcelWriter.b(dest, 1000, obj.a);
        SafeParcelWriter.a(dest, 2, obj.c, flags, false);
        SafeParcelWriter.a(dest, 3, obj.d);
        SafeParcelWriter.b(dest, 4, obj.e);
        SafeParcelWriter.b(dest, start);
    }
}
