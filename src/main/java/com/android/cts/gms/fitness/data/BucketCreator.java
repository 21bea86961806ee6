/*
 * Converts Bucket objects to and from a Parcel in the SafeParcel tagged-field form. Reading loops
 * over headers until the end bound from SafeParcelReader.a and stores each recognised id into a
 * local. Any absent field keeps its null, zero or false default, and all eight values then go to
 * the Bucket constructor. Writing emits ids 1 to 7 plus version id 1000 between the opening and
 * closing writer calls.
 */
package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class BucketCreator
    implements Parcelable.Creator
{

    public final Object createFromParcel(Parcel parcel)
    {
        // All locals start at false, zero or null, so a parcel that omits a field still yields a
        // Bucket with that default in place of the missing value.
        boolean flag = false;
        int j = SafeParcelReader.a(parcel);
        int k = 0;
        ArrayList arraylist = null;
        int l = 0;
        Session session = null;
        long l1 = 0L;
        long l2 = 0L;
        int i1 = 0;
        while (parcel.dataPosition() < j) 
        {
            int j1 = parcel.readInt();
            switch (0xffff & j1)
            {
            case 1: // '\001'
                l1 = SafeParcelReader.h(parcel, j1);
                break;

            case 2: // '\002'
                l2 = SafeParcelReader.h(parcel, j1);
                break;

            case 3: // '\003'
                session = (Session)SafeParcelReader.a(parcel, j1, Session.CREATOR);
                break;

            case 4: // '\004'
                i1 = SafeParcelReader.f(parcel, j1);
                break;

            case 5: // '\005'
                arraylist = SafeParcelReader.c(parcel, j1, DataSet.CREATOR);
                break;

            case 6: // '\006'
                l = SafeParcelReader.f(parcel, j1);
                break;

            case 7: // '\007'
                flag = SafeParcelReader.c(parcel, j1);
                break;

            default:
                SafeParcelReader.b(parcel, j1);
                break;

            // Placing case 1000 after default changes nothing: a Java switch picks the case by
            // value, so a header whose low half is 1000 (0x03E8) still lands here.
            case 1000: 
                k = SafeParcelReader.f(parcel, j1);
                break;
            }
        }
        // A position past j means some field read overran the region, and this equality test
        // rejects that before any Bucket is made.
        if (parcel.dataPosition() != j)
        {
            throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(j).toString(), parcel);
        } else
        {
            // Constructor argument order differs from the field ids: id 1000 comes first, ids 1
            // and 2 fill the second and third arguments, and id 7 comes last.
            return new Bucket(k, l1, l2, session, i1, arraylist, l, flag);
        }
    }

    public final Object[] newArray(int size)
    {
        return new Bucket[size];
    }

    static void writeToParcel(Bucket bucket, Parcel parcel, int flags)
    {
        int position = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.a(parcel, 1, bucket.c);
        SafeParcelWriter.b(parcel, 1000, bucket.b);
        SafeParcelWriter.a(parcel, 2, bucket.d);
        // flags is passed through only for the nested Session written as field 3.
        SafeParcelWriter.a(parcel, 3, bucket.e, flags, false);
        SafeParcelWriter.b(parcel, 4, bucket.f);
        SafeParcelWriter.c(parcel, 5, bucket.g, false);
        SafeParcelWriter.b(parcel, 6, bucket.h);
        // Field 7 is written from the result of bucket.a() rather than from a stored field, and
        // the reader takes it back into the boolean flag.
        SafeParcelWriter.a(parcel, 7, bucket.a());
        SafeParcelWriter.b(parcel, position);
    }
}
