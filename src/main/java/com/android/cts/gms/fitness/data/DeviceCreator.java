/*
 * Reads and writes Device objects in the SafeParcel tagged-field form, with ids 1 to 4 as strings,
 * ids 5 and 6 as ints and id 1000 as the version. On write, the string at id 4 goes through
 * ClientPackageContext.maskForClient unless ClientPackageContext.isExemptClient() returns true or
 * the int written at id 6 equals 1. Reading applies no such step.
 */
package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.fitness.internal.ClientPackageContext;

public final class DeviceCreator implements
        Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.a(parcel);
        int j = 0;
        String s = null;
        String s2 = null;
        String s3 = null;
        int k = 0;
        int l = 0;
        while (parcel.dataPosition() < i) {
            int i1 = parcel.readInt();
            switch (0xffff & i1) {
                case 1: // '\001'
                    s3 = SafeParcelReader.o(parcel, i1);
                    break;

                case 2: // '\002'
                    s2 = SafeParcelReader.o(parcel, i1);
                    break;

                case 3: // '\003'
                    // read and discarded
                    SafeParcelReader.o(parcel, i1);
                    break;

                case 4: // '\004'
                    s = SafeParcelReader.o(parcel, i1);
                    break;

                case 5: // '\005'
                    k = SafeParcelReader.f(parcel, i1);
                    break;

                case 6: // '\006'
                    l = SafeParcelReader.f(parcel, i1);
                    break;

                case 1000:
                    j = SafeParcelReader.f(parcel, i1);
                    break;

                default:
                    SafeParcelReader.b(parcel, i1);
                    break;
            }
        }

        // The read must end exactly at i; any other position is reported as an overread with the
        // expected end.
        if (parcel.dataPosition() != i) {
            throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(i).toString(), parcel);
        } else {
            // The constructor takes the values from ids 1000, 1, 2, 4, 5 and 6, in that order.
            return new Device(j, s3, s2, s, k, l);
        }
    }

    public final Object[] newArray(int size) {
        return new Device[size];
    }

    static void writeToParcel(Device device, Parcel parcel) {
        int position = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.a(parcel, 1, device.b, false);
        SafeParcelWriter.b(parcel, 1000, device.a);
        SafeParcelWriter.a(parcel, 2, device.c, false);
        SafeParcelWriter.a(parcel, 3, device.d, false);
        // s starts from the stored value, and the check below decides whether it is written as is
        // or masked.
        String s = device.e;
        boolean flag = false;
        // For example, with device.g == 1 the value is written unchanged even for a non-exempt
        // client, while with device.g == 0 and a non-exempt client it is replaced by
        // maskForClient's result.
        if (ClientPackageContext.isExemptClient() || device.g == 1) {
            flag = true;
        }
        if (!flag) {
            s = ClientPackageContext.maskForClient(s);
        }
        SafeParcelWriter.a(parcel, 4, s, false);
        SafeParcelWriter.b(parcel, 5, device.f);
        // device.g is also written here, so a reader receives the same value that decided the
        // masking above.
        SafeParcelWriter.b(parcel, 6, device.g);
        SafeParcelWriter.b(parcel, position);
    }
}
