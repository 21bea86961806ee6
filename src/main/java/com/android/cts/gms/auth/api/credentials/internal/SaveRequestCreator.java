/*
 * Serializes SaveRequest in a tagged-field layout. write emits field 1 for the credential and
 * field 1000 for the version inside an object header. createFromParcel walks those fields by id
 * until the header's end position. Because fields are found by id rather than position, their
 * order in the parcel does not matter, and ids it does not know are skipped. A field that is
 * absent leaves its default: version 0, credential null.
 */
package com.android.cts.gms.auth.api.credentials.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.auth.api.credentials.Credential;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SaveRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader gives the absolute data position where this object's fields end,
        // and the loop stops there.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        Credential credential = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The field id is held in the low 16 bits of the header.
            switch (65535 & readHeader) {
                case 1:
                    credential = (Credential) SafeParcelReader.createParcelable(parcel, readHeader, Credential.CREATOR);
                    break;
                case 1000:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Landing exactly on the end position proves every field was consumed to its declared
        // length. Any other position means a field ran past the object, and parsing fails with
        // SafeParcelReadException.
        if (parcel.dataPosition() == validateObjectHeader) {
            return new SaveRequest(i, credential);
        }
        StringBuilder stringBuilder = new StringBuilder(37);
        stringBuilder.append("Overread allowed size end=");
        stringBuilder.append(validateObjectHeader);
        throw new SafeParcelReadException(stringBuilder.toString(), parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SaveRequest[i];
    }

    static void write(SaveRequest saveRequest, Parcel parcel, int i) {
        // beginObjectHeader returns the header's position. finishObjectHeader needs that position
        // afterwards to fill in the final size, so the two calls must bracket all field writes.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeParcelable(parcel, 1, saveRequest.credential, i, false);
        SafeParcelWriter.writeInt(parcel, 1000, saveRequest.version);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
