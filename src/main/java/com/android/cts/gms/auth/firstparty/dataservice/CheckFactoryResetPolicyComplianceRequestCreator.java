/*
 * Converts CheckFactoryResetPolicyComplianceRequest to and from a tagged-field parcel carrying a
 * version under id 1 and an account id string under id 2. write opens an object header, writes
 * both fields and closes it. readFromParcel reads fields up to the end the header reports and
 * builds the request.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CheckFactoryResetPolicyComplianceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CheckFactoryResetPolicyComplianceRequest[i];
    }

    /**
     * A parcel lacking id 2 yields a request with a null account id, and one lacking id 1 yields
     * version 0. A repeated id keeps the last value read, and unrecognised ids go to
     * skipUnknownField.
     */
    public static CheckFactoryResetPolicyComplianceRequest readFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Ending anywhere past end throws instead of returning a request.
        if (parcel.dataPosition() == end) {
            return new CheckFactoryResetPolicyComplianceRequest(i, str);
        }
        StringBuilder sb = new StringBuilder(37);
        sb.append("Overread allowed size end=");
        sb.append(end);
        throw new SafeParcelReadException(sb.toString(), parcel);
    }

    /**
     * The ids written here are the ones readFromParcel switches on.
     */
    static void write(CheckFactoryResetPolicyComplianceRequest request, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, request.version);
        SafeParcelWriter.writeString(parcel, 2, request.accountId, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
