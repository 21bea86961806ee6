/*
 * Turns a GetFdForAssetResponse into the safe-parcel layout and back: a header, then a version
 * code (id 1), a status code (id 2) and a ParcelFileDescriptor (id 3). Reading walks the tagged
 * fields up to the header's end, and writing emits the same ids in order 1, 2, 3. The ids in both
 * methods must stay in step. The descriptor is decoded with the platform's own
 * ParcelFileDescriptor.CREATOR.
 */
package com.android.cts.gms.wearable.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GetFdForAssetResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int statusCode = 0;
        // end marks where this object's fields stop, and it bounds the loop.
        int end = SafeParcelReader.readHeader(parcel);
        ParcelFileDescriptor parcelFileDescriptor = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header word, and the whole word is handed on
            // to the reader. For example, a header word whose low half is 3 selects the
            // descriptor. If the descriptor is absent it stays null and the codes stay 0.
            switch (0xffff & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    statusCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    parcelFileDescriptor = (ParcelFileDescriptor) SafeParcelReader.createParcelable(parcel, readInt,
                            ParcelFileDescriptor.CREATOR);
                    break;
                default:
                    // Skipping unknown ids lets this reader accept parcels that carry more fields
                    // than it knows.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // The read must end exactly at end. Overshooting means a field spilled past this object,
        // and the code throws instead of returning.
        if (parcel.dataPosition() == end) {
            return new GetFdForAssetResponse(versionCode, statusCode, parcelFileDescriptor);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetFdForAssetResponse[i];
    }

    static void writeToParcel(GetFdForAssetResponse getFdForAssetResponse, Parcel parcel, int flags) {
        // The value from beginObjectHeader must reach finishObjectHeader, which closes the object
        // begun here.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, getFdForAssetResponse.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, getFdForAssetResponse.statusCode);
        SafeParcelWriter.writeParcelable(parcel, 3, getFdForAssetResponse.fileDescriptor, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
