package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Creator for PasswordCheckResponse: version as field 1, check result 2, signature 3, scope 4.
 */
public final class PasswordCheckResponseCreator implements Parcelable.Creator {
    /**
     * Raw Parcelable.Creator, so results come back as Object and callers must cast to
     * PasswordCheckResponse.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String checkResult = null;
        String signature = null;
        String scope = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Keeps the low 16 bits of the header as the field id; a header of 0x00080003 selects
            // case 3, the signature.
            switch (65535 & header) {
                case 1: version = SafeParcelReader.readInt(parcel, header); break;
                case 2: checkResult = SafeParcelReader.createString(parcel, header); break;
                case 3: signature = SafeParcelReader.createString(parcel, header); break;
                case 4: scope = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        // A field read past end leaves the position beyond it and fails here rather than
        // corrupting later reads.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new PasswordCheckResponse(version, checkResult, signature, scope);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PasswordCheckResponse[size];
    }

    /**
     * Ids 1 to 4 must match the cases read above.
     */
    static void writeToParcel(PasswordCheckResponse response, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, response.versionCode);
        SafeParcelWriter.writeString(parcel, 2, response.checkResult, false);
        SafeParcelWriter.writeString(parcel, 3, response.signature, false);
        SafeParcelWriter.writeString(parcel, 4, response.scope, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
