/*
 * Reads and writes StopProvidingContentRequest in the SafeParcel layout with three numbered
 * fields: version, timestamp and callback binder. Reading loops over field headers until the end
 * given by the object header, keeping the last value seen for each field number.
 */
package com.android.cts.gms.nearby.sharing.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StopProvidingContentRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int a = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: version 0, timestamp 0, no callback.
        int i = 0;
        long j = 0;
        IBinder iBinder = null;
        while (parcel.dataPosition() < a) {
            int readInt = parcel.readInt();
            // The field number is the low 16 bits of the header int.
            switch (0xffff & readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    j = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    iBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                default:
                    // Skipping keeps parcels with extra fields readable.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // A field that overruns the end leaves the position past it, which throws instead of
        // returning.
        if (parcel.dataPosition() == a) {
            return new StopProvidingContentRequest(i, j, iBinder);
        }
        StringBuilder stringBuilder = new StringBuilder(37);
        stringBuilder.append("Overread allowed size end=");
        stringBuilder.append(a);
        throw new SafeParcelReadException(stringBuilder.toString(), parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StopProvidingContentRequest[i];
    }

    static void writeStopProvidingContentRequest(StopProvidingContentRequest stopProvidingContentRequest, Parcel parcel) {
        // Uses the same header value as the ProvideContentRequest writer.
        int a = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, stopProvidingContentRequest.version);
        SafeParcelWriter.writeLong(parcel, 2, stopProvidingContentRequest.timestamp);
        // callback must be non-null, since asBinder is called on it directly.
        SafeParcelWriter.writeIBinder(parcel, 3, stopProvidingContentRequest.callback.asBinder());
        SafeParcelWriter.finishObjectHeader(parcel, a);
    }
}
