/*
 * Converts ValuesRemovedDetails to and from a Parcel in the safe-parcel layout: ints under ids 1
 * to 4 and 6, and a string under id 5. createFromParcel fills locals by id until the object's end,
 * keeps 0 or null for missing ids, and builds the details only when reading ends exactly at that
 * end. writeToParcel writes the version code, index, count and position, then referenceIndex as
 * the id 5 string and valueType as the id 6 int, which matches the reader's switch.
 */
package com.android.cts.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ValuesRemovedDetailsCreator implements Parcelable.Creator {
    public ValuesRemovedDetailsCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Defaults apply to absent ids. For example, a parcel with ids 1 to 4 only gives a null
        // referenceIndex and a valueType of 0.
        int valueType = 0;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String referenceIndex = null;
        int position = 0;
        int count = 0;
        int index = 0;
        int versionCode = 0;
        // The loop stops once the position reaches or passes the end. Order within the object does
        // not matter, and a repeated id keeps the last value.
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
                    // Unknown ids are skipped so that added fields do not stop the read.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // A position past the end means a field overran the object; that case throws instead of
        // returning.
        if (parcel.dataPosition() == validateObjectHeader) {
            return new ValuesRemovedDetails(versionCode, index, count, position, referenceIndex, valueType);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + validateObjectHeader, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ValuesRemovedDetails[i];
    }

    /**
     * The ids and types here must mirror createFromParcel. Writing id 5 as an int or id 6 as a
     * string would desynchronise the reader.
     */
    static void writeToParcel(ValuesRemovedDetails valuesRemovedDetails, Parcel parcel) {
        // opens the object header; the returned position is needed to close it
        int beginObjectHeader = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, valuesRemovedDetails.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, valuesRemovedDetails.index);
        SafeParcelWriter.writeInt(parcel, 3, valuesRemovedDetails.count);
        SafeParcelWriter.writeInt(parcel, 4, valuesRemovedDetails.position);
        SafeParcelWriter.writeString(parcel, 5, valuesRemovedDetails.referenceIndex, false);
        SafeParcelWriter.writeInt(parcel, 6, valuesRemovedDetails.valueType);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
