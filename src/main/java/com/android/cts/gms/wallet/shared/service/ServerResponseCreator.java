/*
 * Reads and writes ServerResponse in the SafeParcel field layout: version is field 1, response
 * type is 2, payload bytes are 3 and the proto class name is 4. createFromParcel and
 * writeServerResponse must keep these ids in step, because the reader matches fields by id alone.
 */
package com.android.cts.gms.wallet.shared.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ServerResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        // Returns the end position of this object's data; fields are read until the parcel reaches
        // it.
        int parcelableSize = SafeParcelReader.validateObjectHeader(in);
        // Defaults for any field missing from the parcel: version 0, type 1, and null bytes and
        // name.
        int version = 0;
        int responseType = 1;
        byte[] payload = null;
        String protoClassName = null;
        while (in.dataPosition() < parcelableSize) {
            int fieldHeader = in.readInt();
            // The field id is the low 16 bits of the header; the reader calls take the full
            // header.
            switch (0xffff & fieldHeader) {
                case 1:
                    version = SafeParcelReader.readInt(in, fieldHeader);
                    break;
                case 2:
                    responseType = SafeParcelReader.readInt(in, fieldHeader);
                    break;
                case 3:
                    payload = SafeParcelReader.createByteArray(in, fieldHeader);
                    break;
                case 4:
                    protoClassName = SafeParcelReader.createString(in, fieldHeader);
                    break;
                default:
                    // Ids other than 1 to 4 are skipped, so a parcel with extra fields still
                    // reads.
                    SafeParcelReader.skipUnknownField(in, fieldHeader);
                    break;
            }
        }
        // Reading must stop exactly at the object's end; overrunning it throws
        // SafeParcelReadException.
        if (in.dataPosition() == parcelableSize) {
            return new ServerResponse(version, responseType, payload, protoClassName);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + parcelableSize, in);
    }

    @Override
    public final Object [] newArray(int size) {
        return new ServerResponse[size];
    }

    static void writeServerResponse(ServerResponse object, Parcel parcel) {
        int parcelableSize = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, object.version);
        SafeParcelWriter.writeInt(parcel, 2, object.responseType);
        SafeParcelWriter.writeByteArray(parcel, 3, object.payload, false);
        SafeParcelWriter.writeString(parcel, 4, object.protoClassName, false);
        SafeParcelWriter.finishObjectHeader(parcel, parcelableSize);
    }
}
