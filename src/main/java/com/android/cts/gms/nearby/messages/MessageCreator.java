/*
 * Parcelable.Creator for Message that reads and writes the SafeParcel field layout. Field 1 holds
 * content, field 2 holds type and field 1000 holds versionCode. The reader loops until the end
 * offset from the object header and skips unknown field ids. It rejects a parcel whose position
 * passes that end.
 */
package com.android.cts.gms.nearby.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class MessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte[] bArr = null;
        // Returns the absolute parcel position where this object's fields end.
        int a = SafeParcelReader.readObjectHeader(parcel);
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < a) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header carry the field id, e.g. 0x000203E8 gives id
            // 1000.
            switch (65535 & readInt) {
                case 1:
                    bArr = SafeParcelReader.readByteArray(parcel, readInt);
                    break;
                case 2:
                    str = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 1000:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Only an exact stop at the end offset is accepted. An overrun throws
        // SafeParcelReadException.
        if (parcel.dataPosition() == a) {
            // If field 1 or 2 is missing, its value stays null and the Message constructor rejects
            // it. A missing version defaults to 0.
            return new Message(i, bArr, str);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + a, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Message[size];
    }

    static void writeMessageToParcel(Message message, Parcel dest) {
        // The returned value marks the header so finishObjectHeader can fill in the length. Field
        // write order does not matter to the reader.
        int a = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeByteArray(dest, 1, message.content, false);
        SafeParcelWriter.writeInt(dest, 1000, message.versionCode);
        SafeParcelWriter.writeString(dest, 2, message.type, false);
        SafeParcelWriter.finishObjectHeader(dest, a);
    }
}
