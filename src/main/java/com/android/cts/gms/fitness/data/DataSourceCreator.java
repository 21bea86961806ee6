/*
 * Reads and writes DataSource objects in the SafeParcel tagged-field form. Ids 1, 4 and 5 hold
 * nested DataType, Device and Application parcelables read through their CREATORs; ids 2 and 6
 * hold strings, id 3 holds an int, and id 1000 holds the version. The reader gathers these into
 * locals and calls DataSource's constructor, and the writer emits the same ids between
 * SafeParcelWriter's opening and closing calls.
 */
package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DataSourceCreator implements
        Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        // i holds field 3 and k holds the version; both stay 0 when their ids are missing.
        int i = 0;
        int j = SafeParcelReader.a(parcel);
        DataType datatype = null;
        Device device = null;
        Application application = null;
        String s = null;
        String s1 = null;
        int k = 0;
        while (parcel.dataPosition() < j) {
            int l = parcel.readInt();
            switch (0xffff & l) {
                case 1: // '\001'
                    datatype = (DataType) SafeParcelReader.a(parcel, l, DataType.CREATOR);
                    break;

                case 2: // '\002'
                    // Id 2 goes to s1 and id 6 goes to s; the constructor takes s1 third and s
                    // last, so swapping these locals would swap the two strings.
                    s1 = SafeParcelReader.o(parcel, l);
                    break;

                case 3: // '\003'
                    i = SafeParcelReader.f(parcel, l);
                    break;

                case 4: // '\004'
                    device = (Device) SafeParcelReader.a(parcel, l, Device.CREATOR);
                    break;

                case 5: // '\005'
                    application = (Application) SafeParcelReader.a(parcel, l, Application.CREATOR);
                    break;

                case 6: // '\006'
                    s = SafeParcelReader.o(parcel, l);
                    break;

                case 1000:
                    k = SafeParcelReader.f(parcel, l);
                    break;

                default:
                    SafeParcelReader.b(parcel, l);
                    break;
            }
        }

        // The read must stop exactly on j; overshooting throws with j in the message.
        if (parcel.dataPosition() != j) {
            throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(j).toString(), parcel);
        } else {
            return new DataSource(k, datatype, s1, i, device, application, s);
        }
    }

    public final Object[] newArray(int size) {
        return new DataSource[size];
    }

    /**
     * flags reaches only the three nested parcelables at ids 1, 4 and 5; the strings and the int
     * are written without it.
     */
    static void writeToParcel(DataSource datasource, Parcel parcel, int flags) {
        int position = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.a(parcel, 1, datasource.b, flags, false);
        SafeParcelWriter.b(parcel, 1000, datasource.a);
        SafeParcelWriter.a(parcel, 2, datasource.c, false);
        SafeParcelWriter.b(parcel, 3, datasource.d);
        SafeParcelWriter.a(parcel, 4, datasource.e, flags, false);
        SafeParcelWriter.a(parcel, 5, datasource.f, flags, false);
        SafeParcelWriter.a(parcel, 6, datasource.g, false);
        SafeParcelWriter.b(parcel, position);
    }
}
