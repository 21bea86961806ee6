/*
 * Converts CopresenceDebugPokeResponse to and from SafeParcel form, using field 1 for the payload
 * and field 1000 for the version code. createFromParcel delegates to readResponse, which scans
 * numbered fields up to the object's end. writeResponse emits the same two numbers inside one
 * object header.
 */
package com.android.cts.gms.location.copresence.debug;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CopresenceDebugPokeResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readResponse(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CopresenceDebugPokeResponse[size];
    }

    public static CopresenceDebugPokeResponse readResponse(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        byte[] payload = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Dispatch is on the low 16 bits of each header int. Other numbers are skipped, and a
            // missing field leaves payload null or versionCode 0.
            switch (65535 & readInt) {
                case 1:
                    payload = SafeParcelReader.createByteArray(parcel, readInt);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Landing exactly on end is required. A position past it means a field overran the object,
        // which raises SafeParcelReadException.
        if (parcel.dataPosition() == end) {
            return new CopresenceDebugPokeResponse(versionCode, payload);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    static void writeResponse(CopresenceDebugPokeResponse copresenceDebugPokeResponse, Parcel parcel) {
        // The payload is written before the version code; since the reader switches on numbers,
        // the order is free.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeByteArray(parcel, 1, copresenceDebugPokeResponse.payload, false);
        SafeParcelWriter.writeInt(parcel, 1000, copresenceDebugPokeResponse.versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
