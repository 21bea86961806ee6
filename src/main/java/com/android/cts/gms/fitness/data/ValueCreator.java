/*
 * Converts Value to and from a tagged Parcel layout with ids 1 (int format), 2 (boolean), 3
 * (float) and 1000 (version). createFromParcel stops when the position reaches dstart and fails if
 * it ends past it. writeValue writes the same four ids.
 */
package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.ParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Absent ids leave format and version at 0, the boolean false and the float 0.
        boolean longValue = false;
        float floatValue = 0;
        int format = 0;
        int version = 0;
        int dstart = SafeParcelReader.a(parcel);
        while (parcel.dataPosition() < dstart) {
            int pstart = parcel.readInt();
            switch (0xffff & pstart) {
                case 1: {
                    format = SafeParcelReader.f(parcel, pstart);
                }
                break;
                case 2: {
                    longValue = SafeParcelReader.c(parcel, pstart);
                }
                break;
                case 3: {
                    floatValue = SafeParcelReader.k(parcel, pstart);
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
        if (parcel.dataPosition() != dstart) {
            throw new ParseException("Overread allowed size end=" + dstart, parcel);
        }
        // The constructor order is version, format, boolean, float, matching ids 1000, 1, 2 and 3.
        return new Value(version, format, longValue, floatValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Value[size];
    }

    /**
     * Every entry written here is a primitive, so unlike the nested-object writers this method
     * takes no flags.
     */
    static void writeValue(Value obj, Parcel dest) {
        int start = SafeParcelWriter.a(dest, 20293);
        SafeParcelWriter.b(dest, 1, obj.b);
        SafeParcelWriter.b(dest, 1000, obj.a);
        SafeParcelWriter.a(dest, 2, obj.c);
        SafeParcelWriter.a(dest, 3, obj.d);
        SafeParcelWriter.b(dest, start);
    }
}
