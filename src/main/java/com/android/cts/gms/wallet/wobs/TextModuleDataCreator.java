/*
 * Decodes and encodes TextModuleData as three tagged fields: version, a header string and a body
 * string, with the same loop, defaults and end check as LabelValueCreator.
 */
package com.android.cts.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads TextModuleData instances from a Parcel and writes them back.
 */
public final class TextModuleDataCreator implements Parcelable.Creator<TextModuleData> {

    @Override
    public TextModuleData createFromParcel(Parcel parcel) {
        int version = 0;
        // A missing field keeps its default here, so version is 0 and header and body are null.
        String header = null;
        String body = null;
        int size = SafeParcelReader.readHeader(parcel);

        while (parcel.dataPosition() < size) {
            // This is named recordHeader because header is already taken by the field-2 string;
            // the switch and every reader use this int, not the string.
            int recordHeader = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch (0xffff & recordHeader) {
            case 1:
                version = SafeParcelReader.readInt(parcel, recordHeader);
                break;
            case 2:
                header = SafeParcelReader.readString(parcel, recordHeader);
                break;
            case 3:
                // A second field 3 in the same parcel would replace the body read first.
                body = SafeParcelReader.readString(parcel, recordHeader);
                break;
            default:
                SafeParcelReader.skipUnknownField(parcel, recordHeader);
                break;
            }
        }
        // Rejects a parcel whose fields overran the end offset from readHeader.
        if (parcel.dataPosition() != size) {
            throw new SafeParcelReadException("Overread allowed size end=" + size, parcel);
        }

        return new TextModuleData(version, header, body);
    }

    @Override
    public TextModuleData[] newArray(int size) {
        return new TextModuleData[size];
    }

    static void writeTextModuleData(TextModuleData object, Parcel parcel) {
        // The ids 1 to 3 written here must stay in step with the cases in createFromParcel.
        int j = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, object.version);
        SafeParcelWriter.writeString(parcel, 2, object.header, false);
        SafeParcelWriter.writeString(parcel, 3, object.body, false);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }
}
