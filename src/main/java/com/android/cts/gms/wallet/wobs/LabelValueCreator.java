/*
 * Decodes a LabelValue from a Parcel by reading its object header and then walking tagged fields
 * up to the recorded end position, and encodes one with writeLabelValue using the same field ids 1
 * to 3. Fields are matched by id, not by position, so reordering the write calls is harmless, but
 * renumbering one side breaks the other.
 */
package com.android.cts.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads LabelValue instances from a Parcel and writes them back.
 */
public final class LabelValueCreator implements Parcelable.Creator<LabelValue> {

    @Override
    public LabelValue createFromParcel(Parcel parcel) {
        // Fields missing from the parcel keep these defaults, so a parcel without field 2 yields a
        // null label.
        int version = 0;
        String label = null;
        String value = null;
        int size = SafeParcelReader.readHeader(parcel);

        // size is used as an end offset, not a length; each pass consumes one field, and a
        // repeated id overwrites the value read earlier.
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
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }
        // If the last field ran past the end offset, the loop exits with the position beyond size,
        // and this check rejects the parcel instead of returning partial data.
        if (parcel.dataPosition() != size) {
            throw new SafeParcelReadException("Overread allowed size end="
                    + size, parcel);
        }

        return new LabelValue(version, label, value);
    }

    @Override
    public LabelValue[] newArray(int size) {
        return new LabelValue[size];
    }

    static void writeLabelValue(LabelValue object, Parcel parcel) {
        // j keeps what beginObjectHeader returns so that finishObjectHeader can complete the
        // header after all fields are written; every writer here passes the same constant.
        int j = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, object.version);
        SafeParcelWriter.writeString(parcel, 2, object.label, false);
        SafeParcelWriter.writeString(parcel, 3, object.value, false);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }
}
