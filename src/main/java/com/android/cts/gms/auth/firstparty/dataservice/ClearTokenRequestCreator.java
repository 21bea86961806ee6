/*
 * Converts ClearTokenRequest to and from a tagged-field parcel with a version under id 1 and the
 * token string under id 2. write opens a header, writes both fields and closes it with the
 * returned start. readFromParcel reads until the end position taken from the header and builds the
 * request.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ClearTokenRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ClearTokenRequest[i];
    }

    /**
     * An absent token field leaves str null, and the request is still built. A repeated id keeps
     * the last value, and unknown ids are skipped.
     */
    public static ClearTokenRequest readFromParcel(Parcel parcel) {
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
        // A read that passes end throws rather than returning a request.
        if (parcel.dataPosition() == end) {
            return new ClearTokenRequest(i, str);
        }
        StringBuilder sb = new StringBuilder(37);
        sb.append("Overread allowed size end=");
        sb.append(end);
        throw new SafeParcelReadException(sb.toString(), parcel);
    }

    /**
     * The ids used here must stay in step with the cases in readFromParcel.
     */
    static void write(ClearTokenRequest request, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, request.version);
        SafeParcelWriter.writeString(parcel, 2, request.token, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
