/*
 * Converts DataType objects to and from a Parcel in the SafeParcel tagged-field form: a string at
 * id 1, a list of Field parcelables at id 2 and a version int at id 1000. The reader accepts these
 * in any order and passes them to the three-argument constructor.
 */
package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class DataTypeCreator implements
        Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.a(parcel);
        int j = 0;
        String s = null;
        ArrayList arraylist = null;
        while (parcel.dataPosition() < i) {
            int k = parcel.readInt();
            switch ('\uFFFF' & k) {
                case 1: // '\001'
                    s = SafeParcelReader.o(parcel, k);
                    break;

                case 2: // '\002'
                    arraylist = SafeParcelReader.c(parcel, k, Field.CREATOR);
                    break;

                case 1000:
                    j = SafeParcelReader.f(parcel, k);
                    break;

                default:
                    SafeParcelReader.b(parcel, k);
                    break;
            }
        }

        // Ending anywhere but exactly at i counts as an overread and aborts with
        // SafeParcelReadException.
        if (parcel.dataPosition() != i) {
            throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(i).toString(), parcel);
        } else {
            return new DataType(j, s, arraylist);
        }
    }

    public final Object[] newArray(int size) {
        return new DataType[size];
    }

    static void writeToParcel(DataType datatype, Parcel parcel) {
        int position = SafeParcelWriter.a(parcel, 20293);
        // The writer's ids 1, 1000 and 2 pair with the reader's cases for s, j and arraylist.
        SafeParcelWriter.a(parcel, 1, datatype.U, false);
        SafeParcelWriter.b(parcel, 1000, datatype.T);
        SafeParcelWriter.c(parcel, 2, datatype.V, false);
        SafeParcelWriter.b(parcel, position);
    }
}
