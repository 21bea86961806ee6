/*
 * Reads and writes Relation objects in the SafeParcel layout: an object header that gives the end
 * position, then fields that each start with a header int. createFromParcel takes field 1 as
 * versionCode and field 2 as the proto bytes, and skips any other field. writeRelation emits those
 * same two fields.
 */
package com.android.cts.gms.contextmanager;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.protobuf.nano.MessageNano;

public final class RelationCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        // readObjectHeader yields the end offset. Fields absent from the parcel leave versionCode
        // at 0 and protoBytes at null.
        int end = SafeParcelReader.readObjectHeader(parcel);
        int versionCode = 0;
        byte[] protoBytes = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    protoBytes = SafeParcelReader.createByteArray(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // The loop ends once the position reaches or passes end. Passing it means a field claimed
        // more bytes than the object holds, which is reported as an overread.
        if (parcel.dataPosition() == end) {
            return new Relation(versionCode, protoBytes);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    public final Object[] newArray(int i) {
        return new Relation[i];
    }

    static void writeRelation(Relation relation, Parcel parcel) {
        // The start offset returned here has to reach finishObjectHeader after the last field has
        // been written.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, relation.versionCode);
        // Stored bytes are written as they are when present; otherwise the proto is serialized at
        // this point.
        SafeParcelWriter.writeByteArray(parcel, 2, relation.protoBytes != null ? relation.protoBytes : MessageNano.toByteArray(relation.proto), false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
