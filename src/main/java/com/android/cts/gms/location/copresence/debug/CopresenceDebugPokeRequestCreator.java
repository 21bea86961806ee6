/*
 * Decodes and encodes CopresenceDebugPokeRequest in SafeParcel form. Field 1 carries pokeCount, 4
 * the payload bytes, 5 the callback Binder and 1000 the version code. readRequest accepts these
 * fields in any order, and writeRequest emits them as 1, 1000, 4, 5. createFromParcel simply
 * delegates to readRequest, which is also public for direct use.
 */
package com.android.cts.gms.location.copresence.debug;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CopresenceDebugPokeRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readRequest(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CopresenceDebugPokeRequest[size];
    }

    public static CopresenceDebugPokeRequest readRequest(Parcel parcel) {
        byte[] payload = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        IBinder binder = null;
        int pokeCount = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field number is the low 16 bits of the header int. Field 1 here is pokeCount,
            // while the version code lives at 1000. Unknown numbers are skipped, and absent fields
            // keep 0 or null.
            switch (65535 & readInt) {
                case 1:
                    pokeCount = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    payload = SafeParcelReader.createByteArray(parcel, readInt);
                    break;
                case 5:
                    binder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Stopping exactly at end means every field was read within the object. If a field reader
        // went past it, an exception is thrown instead of a request being returned.
        if (parcel.dataPosition() == end) {
            return new CopresenceDebugPokeRequest(versionCode, pokeCount, payload, binder);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    static void writeRequest(CopresenceDebugPokeRequest copresenceDebugPokeRequest, Parcel parcel) {
        // The write order differs from the numbering, but the reader dispatches by number, so
        // order does not matter to it.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, copresenceDebugPokeRequest.pokeCount);
        SafeParcelWriter.writeInt(parcel, 1000, copresenceDebugPokeRequest.versionCode);
        SafeParcelWriter.writeByteArray(parcel, 4, copresenceDebugPokeRequest.payload, false);
        // The listener is sent as its Binder, or null when absent, matching the null check in the
        // request's Binder constructor.
        SafeParcelWriter.writeIBinder(parcel, 5, copresenceDebugPokeRequest.callback == null ? null : copresenceDebugPokeRequest.callback.asBinder());
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
