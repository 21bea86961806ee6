/*
 * Converts OtpRequest objects to and from the SafeParcel format, in which an object is a
 * header-delimited block of numbered fields. readOtpRequest walks the fields up to the end
 * position returned by validateObjectHeader and keeps defaults for any field that is absent.
 * writeOtpRequest emits fields 1 to 5, matching the ids the reader maps.
 * GoogleAccountDataServiceStub calls readOtpRequest directly for transaction 24.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.auth.firstparty.shared.AppDescription;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class OtpRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return readOtpRequest(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new OtpRequest[size];
    }

    /**
     * Field ids outside 1 to 5 are skipped, so a parcel carrying extra fields still reads. An
     * absent field leaves versionCode at 0, enabled false, and the other fields null.
     */
    public static OtpRequest readOtpRequest(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        AppDescription appDescription = null;
        String name = null;
        byte[] data = null;
        int versionCode = 0;
        boolean enabled = false;
        // The loop stops at end rather than at the parcel's data size, which keeps the read inside
        // this object.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits name the field; for example, a header of 0x00100003 gives field
            // id 3. The full header is still passed to each SafeParcelReader call.
            int fieldId = 65535 & header;
            if (fieldId == 1) {
                versionCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                name = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                appDescription = (AppDescription) SafeParcelReader.createParcelable(parcel, header, AppDescription.CREATOR);
            } else if (fieldId == 4) {
                data = SafeParcelReader.createByteArray(parcel, header);
            } else if (fieldId == 5) {
                enabled = SafeParcelReader.readBoolean(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // A field read that ran past end leaves the position beyond it; this check turns that into
        // an exception instead of returning a request built from bytes outside the object.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new OtpRequest(versionCode, name, appDescription, data, enabled);
    }

    /**
     * The field ids written here must stay in step with the reader's branches; changing one side
     * alone would put values in the wrong constructor argument or cause them to be skipped.
     */
    static void writeOtpRequest(OtpRequest otpRequest, Parcel parcel, int flags) {
        // start is kept so that finishObjectHeader can close this object after all fields are
        // written.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, otpRequest.versionCode);
        SafeParcelWriter.writeString(parcel, 2, otpRequest.name, false);
        // flags is forwarded so the nested AppDescription is written with the caller's parcelable
        // flags.
        SafeParcelWriter.writeParcelable(parcel, 3, otpRequest.appDescription, flags, false);
        SafeParcelWriter.writeByteArray(parcel, 4, otpRequest.data, false);
        SafeParcelWriter.writeBoolean(parcel, 5, otpRequest.enabled);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
