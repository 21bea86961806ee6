/*
 * Turns a GetLocalNodeResponse into the safe-parcel layout and back. Id 1 is the version code, id
 * 2 the status code and id 3 a NodeParcelable decoded through its own CREATOR. createFromParcel
 * loops over tagged fields until the header's end, then checks it landed exactly there.
 * writeToParcel writes the same ids between a begin and a finish header call, so both methods must
 * use the same ids.
 */
package com.android.cts.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GetLocalNodeResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int statusCode = 0;
        // The returned end bounds every read below, and nested fields are read only up to it.
        int end = SafeParcelReader.readHeader(parcel);
        NodeParcelable nodeParcelable = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The id is the low 16 bits of the header word. Any field that never appears keeps its
            // default, 0 for the codes and null for the node, and a repeated id replaces the
            // earlier value.
            switch (0xffff & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    statusCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    nodeParcelable = (NodeParcelable) SafeParcelReader.createParcelable(parcel, readInt, NodeParcelable.CREATOR);
                    break;
                default:
                    // Ids this reader does not know are skipped, so extra fields do not break
                    // decoding.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // If the position is beyond end, some field read past this object's bounds, and the code
        // throws instead of returning.
        if (parcel.dataPosition() == end) {
            return new GetLocalNodeResponse(versionCode, statusCode, nodeParcelable);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetLocalNodeResponse[i];
    }

    static void writeToParcel(GetLocalNodeResponse getLocalNodeResponse, Parcel parcel, int flags) {
        // Every field write must come between beginObjectHeader and finishObjectHeader, which
        // takes back headerStart.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, getLocalNodeResponse.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, getLocalNodeResponse.statusCode);
        SafeParcelWriter.writeParcelable(parcel, 3, getLocalNodeResponse.node, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
