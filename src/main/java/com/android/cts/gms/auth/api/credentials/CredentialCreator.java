/*
 * Converts Credential to and from the SafeParcel layout. Each field is written under a numeric id
 * (1 to 6, plus 1000 for the version code), and the reader dispatches on that id. Because of this,
 * field order in the parcel does not matter, and fields this reader does not know are skipped.
 */
package com.android.cts.gms.auth.api.credentials;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class CredentialCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String accountType = null;
        // validateObjectHeader gives the end position of this object's data, which bounds the
        // field loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String password = null;
        ArrayList idTokens = null;
        Uri profilePictureUri = null;
        String name = null;
        String id = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header select the field. For example, a header whose low
            // half is 6 fills accountType, whatever its upper half holds.
            switch (0xffff & header) {
                case 1:
                    id = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    profilePictureUri = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 4:
                    // The tokens are rebuilt with IdToken.CREATOR, so each list element must have
                    // been written as an IdToken.
                    idTokens = SafeParcelReader.createTypedList(parcel, header, IdToken.CREATOR);
                    break;
                case 5:
                    password = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    accountType = SafeParcelReader.createString(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped instead of rejected, so a parcel carrying extra
                    // fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Landing exactly on end means every field was consumed within bounds. Ending past end
        // throws SafeParcelReadException instead of returning a partly read object.
        if (parcel.dataPosition() == end) {
            return new Credential(versionCode, id, name, profilePictureUri, idTokens, password, accountType);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Credential[size];
    }

    static void writeCredential(Credential credential, Parcel parcel, int flags) {
        // The returned start position must be passed to finishObjectHeader once all fields are
        // written.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, credential.id, false);
        SafeParcelWriter.writeInt(parcel, 1000, credential.versionCode);
        SafeParcelWriter.writeString(parcel, 2, credential.name, false);
        SafeParcelWriter.writeParcelable(parcel, 3, credential.profilePictureUri, flags, false);
        // The ids written here must match the case labels in createFromParcel, or the field lands
        // in the wrong member or is skipped.
        SafeParcelWriter.writeTypedList(parcel, 4, credential.idTokens, false);
        SafeParcelWriter.writeString(parcel, 5, credential.password, false);
        SafeParcelWriter.writeString(parcel, 6, credential.accountType, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
