/*
 * Decodes and encodes LabelValueRow the same way as its sibling creators, with one extra field. Id
 * 4 holds a typed list of LabelValue entries, read through LabelValue.CREATOR and written with
 * writeTypedList. Each nested entry therefore runs through LabelValueCreator's field loop inside
 * this row's bounds, and this loop then resumes at the row's next field.
 */
package com.android.cts.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

/**
 * Reads LabelValueRow instances from a Parcel and writes them back.
 */
public final class LabelValueRowCreator implements Parcelable.Creator<LabelValueRow> {

    @Override
    public LabelValueRow createFromParcel(Parcel parcel) {
        int version = 0;
        String label = null;
        String value = null;
        // Starts as an empty list, so a row without field 4 has no columns instead of a null
        // reference; when field 4 is present, the list returned by readTypedList replaces it.
        ArrayList<LabelValue> columns = new ArrayList<>();
        int size = SafeParcelReader.readHeader(parcel);

        while (parcel.dataPosition() < size) {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch (0xffff & header) {
            case 1:
                version = SafeParcelReader.readInt(parcel, header);
                break;
            case 2:
                label = SafeParcelReader.readString(parcel, header);
                break;
            case 3:
                value = SafeParcelReader.readString(parcel, header);
                break;
            case 4:
                // The nested entry reads must finish within this row's end offset, or the check
                // after the loop throws.
                columns = SafeParcelReader.readTypedList(parcel, header, LabelValue.CREATOR);
                break;
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }
        // Rejects a parcel whose last field was read beyond the end offset that readHeader
        // reported.
        if (parcel.dataPosition() != size) {
            throw new SafeParcelReadException("Overread allowed size end=" + size, parcel);
        }

        return new LabelValueRow(version, label, value, columns);
    }

    @Override
    public LabelValueRow[] newArray(int size) {
        return new LabelValueRow[size];
    }

    static void writeLabelValueRow(LabelValueRow object, Parcel parcel) {
        // Fields are written in id order 1 to 4, and j carries the header position to
        // finishObjectHeader.
        int j = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, object.version);
        SafeParcelWriter.writeString(parcel, 2, object.label, false);
        SafeParcelWriter.writeString(parcel, 3, object.value, false);
        SafeParcelWriter.writeTypedList(parcel, 4, object.columns, false);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }
}
