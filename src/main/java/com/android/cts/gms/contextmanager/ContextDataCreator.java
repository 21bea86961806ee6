/*
 * Converts ContextData to and from a safe-parcel layout with two fields: field 1 is an int version
 * code and field 2 is a byte array. writeToParcel writes the header, both fields and the closing
 * length. createFromParcel reads the end position from the header, reads fields in any order until
 * it reaches that end, and then rebuilds the object.
 */
package com.android.cts.gms.contextmanager;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.protobuf.nano.MessageNano;

public final class ContextDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ContextData[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.readHeader(parcel);
        int versionCode = 0;
        byte[] bytes = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int fields = parcel.readInt();
            // The low 16 bits of each field header hold the field id, and they are matched against
            // the ids 1 and 2 that writeToParcel uses; other ids are skipped, so parcels that
            // carry extra fields can still be read.
            switch (65535 & fields) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, fields);
                    break;
                case 2:
                    bytes = SafeParcelReader.createByteArray(parcel, fields);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fields);
                    break;
            }
        }
        // Reading must stop exactly at the end position, and running past it throws. A parcel
        // without field 2 produces a ContextData whose bytes are null.
        if (parcel.dataPosition() == validateObjectHeader) {
            return new ContextData(versionCode, bytes);
        }
        StringBuilder sb = new StringBuilder(37);
        sb.append("Overread allowed size end=");
        sb.append(validateObjectHeader);
        throw new SafeParcelReadException(sb.toString(), parcel);
    }

    static void writeToParcel(ContextData contextData, Parcel parcel) {
        int objectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, contextData.versionCode);
        // Stored bytes are written as they are; when there are none, the proto is serialized at
        // this point instead.
        SafeParcelWriter.writeByteArray(parcel, 2, contextData.bytes != null ? contextData.bytes : MessageNano.toByteArray(contextData.proto), false);
        SafeParcelWriter.finishObjectHeader(parcel, objectHeader);
    }
}
