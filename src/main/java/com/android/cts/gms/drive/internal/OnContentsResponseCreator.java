/*
 * Parcelable creator for OnContentsResponse using the SafeParcel layout: id 1 version code, id 2
 * Contents and id 3 enabled flag, all within a bounded object header. writeOnContentsResponse
 * writes the ids that createFromParcel reads.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.drive.Contents;

public final class OnContentsResponseCreator
    implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        Contents contents = null;
        // The defaults 0, null and false hold for any field the parcel omits.
        boolean enabled = false;
        do {
            // The end offset from validateObjectHeader bounds the loop, so reading stays within
            // this object.
            if (parcel.dataPosition() >= end)
                break;
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
            case 1:
                versionCode = SafeParcelReader.readInt(parcel, header);
                break;

            case 2:
                contents = (Contents) SafeParcelReader.createParcelable(parcel, header, Contents.CREATOR);
                break;

            case 3:
                enabled = SafeParcelReader.readBoolean(parcel, header);
                break;

            default:
                // Skipping unknown ids keeps parcels with extra fields readable.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
        } while (true);
        // Landing anywhere other than end raises SafeParcelReadException.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException((new StringBuilder("Overread allowed size end=")).append(end).toString(), parcel);
        } else {
            return new OnContentsResponse(versionCode, contents, enabled);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new OnContentsResponse[size];
    }

    static void writeOnContentsResponse(OnContentsResponse response, Parcel parcel, int flags) {
        // The start returned by beginObjectHeader must reach finishObjectHeader to close the
        // object.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, response.versionCode);
        // Contents is written with the caller's flags passed through.
        SafeParcelWriter.writeParcelable(parcel, 2, response.contents, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 3, response.enabled);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
