/*
 * Turns a GetDataItemResponse into the safe-parcel layout and back: a header, then tagged fields 1
 * to 3 holding the version code, status code and data item. createFromParcel reads tagged fields
 * until the header's end and builds the response. writeToParcel writes the same three ids, so the
 * two sides must keep the same mapping from ids to fields.
 */
package com.android.cts.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GetDataItemResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int statusCode = 0;
        // readHeader gives the position where this object's fields end, and the loop below reads
        // only up to it.
        int end = SafeParcelReader.readHeader(parcel);
        DataItemParcelable dataItemParcelable = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header word pick the field. Fields may come in any order, a
            // missing field keeps 0 or null, and a repeated id replaces the earlier value.
            switch (0xffff & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    statusCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    dataItemParcelable = (DataItemParcelable) SafeParcelReader.createParcelable(parcel, readInt, DataItemParcelable.CREATOR);
                    break;
                default:
                    // An unknown id is skipped, not rejected, so a parcel that carries extra
                    // fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // If reading ran past end, a field went beyond this object, so the code throws instead of
        // returning a partly read response.
        if (parcel.dataPosition() == end) {
            return new GetDataItemResponse(versionCode, statusCode, dataItemParcelable);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetDataItemResponse[i];
    }

    static void writeToParcel(GetDataItemResponse getDataItemResponse, Parcel parcel, int flags) {
        // headerStart must be passed back to finishObjectHeader, and every field write must sit
        // between those two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, getDataItemResponse.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, getDataItemResponse.statusCode);
        SafeParcelWriter.writeParcelable(parcel, 3, getDataItemResponse.dataItem, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
