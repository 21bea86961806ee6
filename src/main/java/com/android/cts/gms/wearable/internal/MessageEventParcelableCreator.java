/*
 * Converts a message event to and from a safe-parcel layout: a header that marks where the object
 * ends, then tagged fields numbered 1 to 5 for version, request id, path, data and source node id.
 * createFromParcel reads fields until it reaches that end and dispatches on each field's number.
 * writeToParcel writes the same numbers in the same order and then closes the header. Both methods
 * must use the same numbering, or fields land in the wrong slots.
 */
package com.android.cts.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class MessageEventParcelableCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every local keeps its default, 0 or null, when its field is absent from the parcel.
        int requestId = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String sourceNodeId = null;
        byte[] data = null;
        String path = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the field header select the field, so a header whose low half is
            // 4 is read as the data bytes. The whole header word goes to the reader along with the
            // parcel.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    requestId = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    path = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    data = SafeParcelReader.createByteArray(parcel, readInt);
                    break;
                case 5:
                    sourceNodeId = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    // A field number outside 1 to 5 is skipped, not treated as an error, so a
                    // parcel that carries extra fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // An exact match means every field stayed inside the declared bounds. A position past the
        // end means a field overran the object, and that case throws instead of returning a partly
        // read event.
        if (parcel.dataPosition() == end) {
            return new MessageEventParcelable(versionCode, requestId, path, data, sourceNodeId);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MessageEventParcelable[i];
    }

    static void writeToParcel(MessageEventParcelable messageEventParcelable, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, messageEventParcelable.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, messageEventParcelable.requestId);
        SafeParcelWriter.writeString(parcel, 3, messageEventParcelable.path, false);
        SafeParcelWriter.writeByteArray(parcel, 4, messageEventParcelable.data, false);
        SafeParcelWriter.writeString(parcel, 5, messageEventParcelable.sourceNodeId, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
