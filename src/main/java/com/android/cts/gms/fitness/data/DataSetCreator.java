/*
 * Builds DataSet objects from a Parcel and writes them back in the SafeParcel tagged-field form.
 * The reader fills a DataSource, a list passed in for id 3, a DataSource list, a flag and a
 * version, then calls DataSet's constructor. The writer emits ids 1, 1000, 2, 3, 4 and 5 between
 * the opening and closing SafeParcelWriter calls.
 */
package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class DataSetCreator
    implements Parcelable.Creator
{

    public final Object createFromParcel(Parcel parcel)
    {
        boolean flag = false;
        int j = SafeParcelReader.a(parcel);
        // Unlike the other locals, this list starts empty rather than null, so the constructor
        // gets an empty list when id 3 is absent.
        ArrayList arraylist = new ArrayList();
        ArrayList arraylist1 = null;
        int k = 0;
        DataSource datasource = null;
        while (parcel.dataPosition() < j) 
        {
            int l = parcel.readInt();
            switch (0xffff & l)
            {
            default:
                SafeParcelReader.b(parcel, l);
                break;

            case 1: // '\001'
                datasource = (DataSource)SafeParcelReader.a(parcel, l, DataSource.CREATOR);
                break;

            case 2: // '\002'
                SafeParcelReader.a(parcel, l, DataType.CREATOR);
                break;

            case 3: // '\003'
                // The list is handed to the reader rather than returned by it, together with this
                // creator's class loader.
                SafeParcelReader.a(parcel, l, arraylist, getClass().getClassLoader());
                break;

            case 4: // '\004'
                arraylist1 = SafeParcelReader.c(parcel, l, DataSource.CREATOR);
                break;

            case 5: // '\005'
                flag = SafeParcelReader.c(parcel, l);
                break;

            case 1000: 
                k = SafeParcelReader.f(parcel, l);
                break;
            }
        }
        // The loop ends at or past j, and only exactly j is accepted.
        if (parcel.dataPosition() != j)
        {
            throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(j).toString(), parcel);
        } else
        {
            return new DataSet(k, datasource, arraylist, arraylist1, flag);
        }
    }

    public final Object[] newArray(int size)
    {
        return new DataSet[size];
    }

    static void writeToParcel(DataSet dataset, Parcel parcel, int i)
    {
        int j = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.a(parcel, 1, dataset.b, i, false);
        SafeParcelWriter.b(parcel, 1000, dataset.a);
        // Field 2 is taken from the b member of dataset.b, the same object that is written as
        // field 1.
        SafeParcelWriter.a(parcel, 2, dataset.b.b, i, false);
        // Field 3 is written from the result of dataset.c(), not from a stored field.
        SafeParcelWriter.b(parcel, 3, dataset.c());
        SafeParcelWriter.c(parcel, 4, dataset.d, false);
        SafeParcelWriter.a(parcel, 5, dataset.e);
        SafeParcelWriter.b(parcel, j);
    }
}
