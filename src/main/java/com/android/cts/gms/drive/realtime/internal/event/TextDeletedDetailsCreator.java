/*
 * Converts TextDeletedDetails to and from a Parcel as three safe-parcel int fields: the version
 * code under id 1, the index under id 2 and the length under id 3. createFromParcel reads headers
 * until the end position returned by validateObjectHeader and leaves any missing field at 0. It
 * throws SafeParcelReadException if reading passed that end. writeToParcel writes the ids in order
 * and then closes the header.
 */
package com.android.cts.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TextDeletedDetailsCreator implements Parcelable.Creator {
    public TextDeletedDetailsCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A parcel holding only id 1 yields index 0 and length 0, because the loop assigns only
        // the ids it meets.
        int versionCode = 0;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int index = 0;
        int length = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    index = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    length = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // A malformed field size shows up here as a position past the end, which leads to the
        // exception below.
        if (parcel.dataPosition() == validateObjectHeader) {
            return new TextDeletedDetails(versionCode, index, length);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + validateObjectHeader, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TextDeletedDetails[i];
    }

    /**
     * Ids must stay in step with the switch in createFromParcel. Both values are ints, so a mix-up
     * would not be detected.
     */
    static void writeToParcel(TextDeletedDetails textDeletedDetails, Parcel parcel) {
        // opens the object header; the returned position is needed to close it
        int beginObjectHeader = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, textDeletedDetails.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, textDeletedDetails.index);
        SafeParcelWriter.writeInt(parcel, 3, textDeletedDetails.length);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
