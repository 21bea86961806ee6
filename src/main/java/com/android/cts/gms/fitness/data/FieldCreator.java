/*
 * Reads and writes Field objects in a tagged Parcel layout where each entry carries a numeric id.
 * createFromParcel walks entries up to the end position dstart and keeps ids 1, 2 and 1000 as
 * name, format and version. writeField emits the same three ids, so the two methods must stay in
 * step.
 */
package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.ParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FieldCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String name = null;
        // Ids absent from the parcel leave these defaults: a null name and zero format and
        // version. A repeated id keeps the last value read.
        int format = 0;
        int version = 0;
        int dstart = SafeParcelReader.a(parcel);
        while (parcel.dataPosition() < dstart) {
            int pstart = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & pstart) {
                case 1: {
                    name = SafeParcelReader.o(parcel, pstart);
                    break;
                }
                case 2: {
                    format = SafeParcelReader.f(parcel, pstart);
                    break;
                }
                case 1000: {
                    version = SafeParcelReader.f(parcel, pstart);
                    break;
                }
                default: {
                    SafeParcelReader.b(parcel, pstart);
                    break;
                }
            }
        }
        // The loop stops only once the position is at or past dstart, so a mismatch here means an
        // entry was read beyond it; parsing then fails instead of returning a Field.
        if (parcel.dataPosition() != dstart) {
            throw new ParseException("Overread allowed size end=" + dstart, parcel);
        }
        return new Field(version, name, format);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Field[size];
    }

    static void writeField(Field obj, Parcel dest) {
        int start = SafeParcelWriter.a(dest, 20293);
        SafeParcelWriter.a(dest, 1, obj.X, false);
        // The reader dispatches on each entry's id, not its position, so writing 1000 between ids
        // 1 and 2 still parses.
        SafeParcelWriter.b(dest, 1000, obj.W);
        SafeParcelWriter.b(dest, 2, obj.Y);
        SafeParcelWriter.b(dest, start);
    }
}
