/*
 * Converts ValuesAddedDetails to and from a Parcel in the safe-parcel layout, with ints under ids
 * 1 to 4 and 6 and a string under id 5. createFromParcel fills locals by id until the end returned
 * by validateObjectHeader. It then builds the details from the version code, index, count,
 * position, the id 5 string and the id 6 int, in that order. writeToParcel writes ids 1 to 6
 * inside one header that finishObjectHeader closes.
 */
package com.android.cts.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ValuesAddedDetailsCreator implements Parcelable.Creator {
    public ValuesAddedDetailsCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Int locals default to 0 and the string to null when their ids are absent, so a parcel
        // with only id 1 gives count 0 and a null string.
        int valueType = 0;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String referenceIndex = null;
        int position = 0;
        int count = 0;
        int index = 0;
        int versionCode = 0;
        // Fields can arrive in any order, and a repeated id keeps the last value read.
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
                    count = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    position = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    referenceIndex = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    valueType = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields from another writer do not end the
                    // read.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Reaching the exact end is the only success path. An overrun from a bad field size throws
        // below instead of returning partial details.
        if (parcel.dataPosition() == validateObjectHeader) {
            return new ValuesAddedDetails(versionCode, index, count, position, referenceIndex, valueType);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + validateObjectHeader, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ValuesAddedDetails[i];
    }

    /**
     * Every field must lie between the header opening and finishObjectHeader, so the reader's end
     * bound covers all six ids.
     */
    static void writeToParcel(ValuesAddedDetails valuesAddedDetails, Parcel parcel) {
        // opens the object header; the returned position is needed to close it
        int beginObjectHeader = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, valuesAddedDetails.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, valuesAddedDetails.index);
        SafeParcelWriter.writeInt(parcel, 3, valuesAddedDetails.count);
        SafeParcelWriter.writeInt(parcel, 4, valuesAddedDetails.position);
        SafeParcelWriter.writeString(parcel, 5, valuesAddedDetails.valueType, false);
        SafeParcelWriter.writeInt(parcel, 6, valuesAddedDetails.referenceIndex);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
