/*
 * Converts a node to and from a safe-parcel layout of three tagged fields: 1 for version, 2 for id
 * and 3 for display name. Reading walks the fields until the end recorded in the header, and any
 * absent field stays null or 0. Writing emits the three fields in order and then closes the header
 * it opened at start.
 */
package com.android.cts.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NodeParcelableCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String displayName = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String id = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits choose the case. The full header word is passed on so the
            // reader can take that field's payload.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    id = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    displayName = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    // Field numbers other than 1 to 3 are stepped over, so a parcel that carries
                    // extra fields still yields a node.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Ending past the declared end means the last field ran beyond the object's bounds. That
        // case throws rather than returning a partly filled node.
        if (parcel.dataPosition() == end) {
            return new NodeParcelable(versionCode, id, displayName);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new NodeParcelable[i];
    }

    static void writeToParcel(NodeParcelable nodeParcelable, Parcel parcel) {
        // 20293 is the fixed value that every writer in these creators passes when opening a
        // header. start is kept so finishObjectHeader can close this object.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, nodeParcelable.versionCode);
        SafeParcelWriter.writeString(parcel, 2, nodeParcelable.id, false);
        SafeParcelWriter.writeString(parcel, 3, nodeParcelable.displayName, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
