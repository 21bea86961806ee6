/*
 * Parcels CheckFactoryResetPolicyComplianceResponse as tagged fields: a version int under id 1 and
 * the compliant flag under id 2. write wraps them in an object header. read loops over the fields
 * until the end position that validateObjectHeader returned, then constructs the response.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CheckFactoryResetPolicyComplianceResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return read(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CheckFactoryResetPolicyComplianceResponse[i];
    }

    /**
     * If id 2 is absent, the response reads back as not compliant because z starts false; the
     * version likewise falls back to 0. Ids other than 1 and 2 are skipped.
     */
    public static CheckFactoryResetPolicyComplianceResponse read(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        boolean z = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The position must sit exactly on end; a field that ran past it makes read throw
        // SafeParcelReadException naming end.
        if (parcel.dataPosition() == end) {
            return new CheckFactoryResetPolicyComplianceResponse(i, z);
        }
        StringBuilder sb = new StringBuilder(37);
        sb.append("Overread allowed size end=");
        sb.append(end);
        throw new SafeParcelReadException(sb.toString(), parcel);
    }

    /**
     * beginObjectHeader and finishObjectHeader must bracket the field writes, with
     * finishObjectHeader given the start returned by beginObjectHeader.
     */
    static void write(CheckFactoryResetPolicyComplianceResponse response, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, response.version);
        SafeParcelWriter.writeBoolean(parcel, 2, response.compliant);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
