/*
 * Rebuilds a Message from a Parcel and writes one back in SafeParcel form, where each value
 * carries a field number: 1 for the version code, 2 for the namespace, 3 for the type and 4 for
 * the content bytes. createFromParcel walks the numbered fields up to the end position taken from
 * the object header. writeMessage emits the same four numbers inside one object header, so both
 * sides must keep the numbering in step.
 */
package com.android.cts.gms.location.copresence;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class MessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int versionCode = 0;
        // end is the parcel position where this object's fields stop, and the loop below reads
        // only up to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String namespace = null;
        String type = null;
        byte[] content = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header int select the field. For example, a header of 65538
            // (0x10002) masks to 2 and is read as the namespace. Fields may arrive in any order,
            // and a field that never appears keeps its default of 0 or null.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    namespace = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    type = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    content = SafeParcelReader.createByteArray(parcel, readInt);
                    break;
                default:
                    // Unknown field numbers are skipped rather than rejected, so a parcel that
                    // carries extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // A field reader that moved past end leaves the position beyond it, and this check then
        // throws SafeParcelReadException instead of returning a partly read Message.
        if (parcel.dataPosition() == end) {
            return new Message(versionCode, namespace, type, content);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Message[size];
    }

    static void writeMessage(Message message, Parcel parcel) {
        // The header is opened first and then closed with the position it returned, so all four
        // fields sit between the two calls.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, message.versionCode);
        SafeParcelWriter.writeString(parcel, 2, message.namespace, false);
        SafeParcelWriter.writeString(parcel, 3, message.type, false);
        SafeParcelWriter.writeByteArray(parcel, 4, message.content, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
