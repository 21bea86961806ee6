package com.android.cts.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * {@code Parcelable.Creator} for {@link ValuesSetDetails}: field 1 versionCode, field 2 index, field 3 count, field 4 valueIndex.
 */
public final class ValuesSetDetailsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the offset where this object's fields end; the loop reads only up to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field absent from the parcel keeps 0.
        int versionCode = 0;
        int index = 0;
        int count = 0;
        int valueIndex = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of a header hold the field id.
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    index = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    count = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    valueIndex = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their size, so a parcel carrying extra fields
                    // still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Ending exactly at end is the only accepted outcome; a field that ran past the object's
        // bounds is an error.
        if (parcel.dataPosition() == end) {
            return new ValuesSetDetails(versionCode, index, count, valueIndex);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ValuesSetDetails[size];
    }

    static void writeToParcel(ValuesSetDetails value, Parcel parcel) {
        // finishObjectHeader fills in the object's length once all fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Field ids 1 to 4 must match the cases in createFromParcel.
        SafeParcelWriter.writeInt(parcel, 1, value.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, value.index);
        SafeParcelWriter.writeInt(parcel, 3, value.count);
        SafeParcelWriter.writeInt(parcel, 4, value.valueIndex);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
