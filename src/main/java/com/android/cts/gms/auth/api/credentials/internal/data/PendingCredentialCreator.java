/*
 * Serializes PendingCredential as tagged fields: 1 is the credential, 2 the PendingIntent, 1000
 * the version. write emits them inside an object header. createFromParcel scans headers until the
 * end position reported by validateObjectHeader, dispatches on the low-16-bit id and skips unknown
 * ids. It then builds the object through the package-private constructor. The PendingIntent is
 * unpacked with the platform PendingIntent.CREATOR, while the credential uses Credential.CREATOR.
 */
package com.android.cts.gms.auth.api.credentials.internal.data;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.auth.api.credentials.Credential;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PendingCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        Credential credential = null;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The field id is held in the low 16 bits of the header.
            switch (65535 & readHeader) {
                case 1:
                    credential = (Credential) SafeParcelReader.createParcelable(parcel, readHeader, Credential.CREATOR);
                    break;
                case 2:
                    // If field 2 never appears, pendingIntent stays null and is still handed to
                    // the constructor, which runs it through checkNotNull.
                    pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, readHeader, PendingIntent.CREATOR);
                    break;
                case 1000:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Success requires the read position to equal the end position exactly. Otherwise the
        // field sizes disagreed with the header and a SafeParcelReadException reports the expected
        // end.
        if (parcel.dataPosition() == validateObjectHeader) {
            return new PendingCredential(i, credential, pendingIntent);
        }
        StringBuilder stringBuilder = new StringBuilder(37);
        stringBuilder.append("Overread allowed size end=");
        stringBuilder.append(validateObjectHeader);
        throw new SafeParcelReadException(stringBuilder.toString(), parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PendingCredential[i];
    }

    static void write(PendingCredential pendingCredential, Parcel parcel, int i) {
        // Fields are written as 1, 1000, 2. The reader matches by id, so this order may change
        // freely as long as every write stays between the begin and finish header calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeParcelable(parcel, 1, pendingCredential.credential, i, false);
        SafeParcelWriter.writeInt(parcel, 1000, pendingCredential.version);
        SafeParcelWriter.writeParcelable(parcel, 2, pendingCredential.pendingIntent, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
