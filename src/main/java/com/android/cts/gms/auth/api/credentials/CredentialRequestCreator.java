/*
 * Converts CredentialRequest to and from the SafeParcel layout. It uses field 1 for
 * supportsPasswordLogin, 2 for accountTypes and 1000 for the version code, and it dispatches on
 * the field id, so write order does not affect reading.
 */
package com.android.cts.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CredentialRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These defaults stand for any field missing from the parcel: false, a null array and
        // version 0.
        boolean supportsPasswordLogin = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] accountTypes = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of each header. For example, a header whose low half
            // is 2 is read as the account-type array.
            switch (0xffff & header) {
                case 1:
                    supportsPasswordLogin = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    accountTypes = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Stopping exactly at end shows the fields stayed within the declared object size;
        // otherwise SafeParcelReadException is thrown.
        if (parcel.dataPosition() == end) {
            return new CredentialRequest(versionCode, supportsPasswordLogin, accountTypes);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CredentialRequest[size];
    }

    static void writeCredentialRequest(CredentialRequest request, Parcel parcel) {
        // The start position from beginObjectHeader is needed by finishObjectHeader once all three
        // fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeBoolean(parcel, 1, request.supportsPasswordLogin);
        SafeParcelWriter.writeInt(parcel, 1000, request.versionCode);
        SafeParcelWriter.writeStringArray(parcel, 2, request.accountTypes, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
