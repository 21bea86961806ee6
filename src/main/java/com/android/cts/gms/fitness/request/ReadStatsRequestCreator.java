/*
 * Reads and writes a ReadStatsRequest as a safe-parcel object with three fields: callback binder
 * 1, package name 2 and version code 1000. The reader loops over field headers until the end
 * offset taken from the object header, skips unknown ids and fails if the last read passed that
 * end. The writer emits the same three ids inside a begin/finish pair.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ReadStatsRequestCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = SafeParcelReader.validateObjectHeader(parcel);
        String string2 = null;
        int n2 = 0;
        IBinder iBinder = null;
        while (parcel.dataPosition() < n) {
            int n3 = parcel.readInt();
            switch (0xffff & n3) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, n3);
                    continue;
                }
                case 1: {
                    iBinder = SafeParcelReader.readIBinder(parcel, n3);
                    continue;
                }
                case 2: {
                    string2 = SafeParcelReader.createString(parcel, n3);
                    continue;
                }
                case 1000: 
            }
            // Reached only through case 1000, because every other case continues the loop first.
            n2 = SafeParcelReader.readInt(parcel, n3);
        }
        // Because the loop exits once the position is at or past n, this fires only when a field
        // read overran the declared end.
        if (parcel.dataPosition() != n) {
            throw new SafeParcelReadException("Overread allowed size end=" + n, parcel);
        }
        return new ReadStatsRequest(n2, iBinder, string2);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ReadStatsRequest[n];
    }

    static void writeRequestToParcel(ReadStatsRequest readStatsRequest, Parcel parcel) {
        int n = SafeParcelWriter.beginVariableData(parcel, 20293);
        // Assumes a non-null callback, since asBinder is called on it directly.
        SafeParcelWriter.writeIBinder(parcel, 1, readStatsRequest.callback.asBinder());
        SafeParcelWriter.writeInt(parcel, 1000, readStatsRequest.versionCode);
        SafeParcelWriter.writeString(parcel, 2, readStatsRequest.packageName, false);
        SafeParcelWriter.finishVariableData(parcel, n);
    }
}
