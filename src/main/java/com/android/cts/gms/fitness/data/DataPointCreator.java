/*
 * Reads and writes DataPoint objects in the SafeParcel tagged-field form. The reader collects two
 * DataSource values, four longs, a Value array and a version int from ids 1, 3 to 8 and 1000, then
 * passes them to DataPoint's constructor. The writer emits the same ids between an opening
 * SafeParcelWriter.a call and its closing SafeParcelWriter.b call, and forwards the parcel flags
 * to the nested parcelables.
 */
package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DataPointCreator
        implements Parcelable.Creator
    {

        public final Object createFromParcel(Parcel parcel)
        {
            int i = SafeParcelReader.a(parcel);
            int j = 0;
            DataSource datasource = null;
            long l = 0L;
            long l1 = 0L;
            Value avalue[] = null;
            DataSource datasource1 = null;
            long l2 = 0L;
            long l3 = 0L;
            while (parcel.dataPosition() < i) 
            {
                int k = parcel.readInt();
                switch (0xffff & k)
                {
                // Id 2 shares the default path with unknown ids; writeToParcel below never emits
                // an id 2, so the reader keeps no value for it.
                case 2: // '\002'
                default:
                    SafeParcelReader.b(parcel, k);
                    break;

                case 1: // '\001'
                    datasource = (DataSource)SafeParcelReader.a(parcel, k, DataSource.CREATOR);
                    break;

                case 3: // '\003'
                    l = SafeParcelReader.h(parcel, k);
                    break;

                case 4: // '\004'
                    l1 = SafeParcelReader.h(parcel, k);
                    break;

                // Field 5 is read as an array through Value.CREATOR and cast to Value[]; if the
                // field is absent, avalue stays null.
                case 5: // '\005'
                    avalue = (Value[])SafeParcelReader.b(parcel, k, Value.CREATOR);
                    break;

                // Ids 1 and 6 are both DataSource fields; they go to separate locals and become
                // the second and sixth constructor arguments, so mixing them up would swap the two
                // sources.
                case 6: // '\006'
                    datasource1 = (DataSource)SafeParcelReader.a(parcel, k, DataSource.CREATOR);
                    break;

                case 7: // '\007'
                    l2 = SafeParcelReader.h(parcel, k);
                    break;

                case 8: // '\b'
                    l3 = SafeParcelReader.h(parcel, k);
                    break;

                case 1000: 
                    j = SafeParcelReader.f(parcel, k);
                    break;
                }
            }
            // Any mismatch between the final position and i is treated as an overread and raised
            // with the expected end in the message.
            if (parcel.dataPosition() != i)
            {
                throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(i).toString(), parcel);
            } else
            {
                return new DataPoint(j, datasource, l, l1, avalue, datasource1, l2, l3);
            }
        }

        public final Object[] newArray(int size)
        {
            return new DataPoint[size];
        }

        static void writeToParcel(DataPoint datapoint, Parcel parcel, int i)
        {
            int j = SafeParcelWriter.a(parcel, 20293);
            // i is the Parcelable flags value, and it is handed to every nested write: the two
            // DataSources at ids 1 and 6 and the Value array at id 5.
            SafeParcelWriter.a(parcel, 1, datapoint.b, i, false);
            // Ids are not written in ascending order; because the reader dispatches on id, the
            // order between the opening and closing calls does not matter.
            SafeParcelWriter.b(parcel, 1000, datapoint.a);
            SafeParcelWriter.a(parcel, 3, datapoint.c);
            SafeParcelWriter.a(parcel, 4, datapoint.d);
            SafeParcelWriter.a(parcel, 5, datapoint.e, i);
            SafeParcelWriter.a(parcel, 6, datapoint.f, i, false);
            SafeParcelWriter.a(parcel, 7, datapoint.g);
            SafeParcelWriter.a(parcel, 8, datapoint.h);
            SafeParcelWriter.b(parcel, j);
        }
    }
