/*
 * Converts TextInsertedDetails to and from a Parcel as three int fields in the safe-parcel layout:
 * the version code (id 1), the index (id 2) and the length (id 3). The reader loops over headers
 * up to the object's end, ignores unknown ids, and returns details only when the position lands
 * exactly on that end. The writer emits the same ids in order inside one header.
 */
package com.android.cts.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TextInsertedDetailsCreator implements Parcelable.Creator {
    public TextInsertedDetailsCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Missing ids leave 0, so a length of 0 and an absent length read the same.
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
                // Skipping keeps the position advancing past fields this switch has no case for,
                // so the loop can still reach the end.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Overreading, for example from a nested size that is too large, makes the position exceed
        // the bound, and the read is rejected.
        if (parcel.dataPosition() == validateObjectHeader) {
            return new TextInsertedDetails(versionCode, index, length);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + validateObjectHeader, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TextInsertedDetails[i];
    }

    /**
     * Ids 2 and 3 are both ints, so writing them under swapped ids would pass the reader's checks
     * but exchange index and length.
     */
    static void writeToParcel(TextInsertedDetails textInsertedDetails, Parcel parcel) {
        // opens the object header; the returned position is needed to close it
        int beginObjectHeader = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, textInsertedDetails.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, textInsertedDetails.index);
        SafeParcelWriter.writeInt(parcel, 3, textInsertedDetails.length);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
