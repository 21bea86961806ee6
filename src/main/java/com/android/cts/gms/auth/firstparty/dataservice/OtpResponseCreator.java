/*
 * Converts OtpResponse objects, which hold a version code and an otp string, to and from the
 * SafeParcel format. readOtpResponse reads numbered fields up to the object's end position, and
 * writeOtpResponse writes the fields 1 and 2 that the reader expects.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class OtpResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return readOtpResponse(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new OtpResponse[size];
    }

    public static OtpResponse readOtpResponse(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String otp = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header give the field id. Unlike OtpRequestCreator, any id
            // that is neither 1 nor 2 is skipped first, and only id 2 reaches the string read. If
            // field 2 is absent, otp stays null and versionCode stays 0.
            int fieldId = 65535 & header;
            if (fieldId == 1) {
                versionCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                otp = SafeParcelReader.createString(parcel, header);
            }
        }
        // Stops a field read that moved past the object's end from passing silently.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new OtpResponse(versionCode, otp);
    }

    /**
     * Takes no flags argument, because both fields are an int and a string and there is no nested
     * parcelable to pass flags to, unlike OtpRequest.
     */
    static void writeOtpResponse(OtpResponse otpResponse, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, otpResponse.versionCode);
        SafeParcelWriter.writeString(parcel, 2, otpResponse.otp, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
