/*
 * Serializes CredentialOption as tagged fields: 1 is a boolean read from supportsPasswordLogin, 2
 * a PendingCredential, 3 a Credential and 1000 the version. createFromParcel reads fields until
 * the end position returned by validateObjectHeader. It dispatches on the id in each header and
 * delegates the nested objects to the PendingCredential and Credential creators. write brackets
 * the fields with begin and finish header calls. The reader matches by id, so the write order 1,
 * 1000, 2, 3 does not need to match the switch order.
 */
package com.android.cts.gms.auth.api.credentials.internal.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.auth.api.credentials.Credential;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CredentialOptionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        PendingCredential pendingCredential = null;
        Credential credential = null;
        boolean z = false;
        int i = 0;
        // Defaults stand in for any missing field: false, null, null and version 0. For example, a
        // parcel holding only field 3 gives a CredentialOption with version 0 and only a
        // credential.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The field id is held in the low 16 bits of the header.
            switch (65535 & readHeader) {
                case 1:
                    z = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 2:
                    pendingCredential = (PendingCredential) SafeParcelReader.createParcelable(parcel, readHeader, PendingCredential.CREATOR);
                    break;
                case 3:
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
        // The object is built only when parsing stopped exactly at the end position. An overread
        // throws instead of returning partial data.
        if (parcel.dataPosition() == validateObjectHeader) {
            return new CredentialOption(i, z, pendingCredential, credential);
        }
        StringBuilder stringBuilder = new StringBuilder(37);
        stringBuilder.append("Overread allowed size end=");
        stringBuilder.append(validateObjectHeader);
        throw new SafeParcelReadException(stringBuilder.toString(), parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CredentialOption[i];
    }

    static void write(CredentialOption credentialOption, Parcel parcel, int i) {
        // The object header must be opened before any field and closed after the last one,
        // otherwise its size would not cover the fields written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeBoolean(parcel, 1, credentialOption.supportsPasswordLogin);
        SafeParcelWriter.writeInt(parcel, 1000, credentialOption.version);
        SafeParcelWriter.writeParcelable(parcel, 2, credentialOption.pendingCredential, i, false);
        SafeParcelWriter.writeParcelable(parcel, 3, credentialOption.credential, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
