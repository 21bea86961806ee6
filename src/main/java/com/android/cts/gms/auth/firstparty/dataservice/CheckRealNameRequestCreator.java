/*
 * Encodes CheckRealNameRequest in a tagged-field parcel and decodes it back. write stores the
 * version, calling app description, first name and last name under ids 1 to 4 inside an object
 * header. readFromParcel reads the fields in whatever order they appear until the header's end,
 * then builds the request from the four locals. The app description is nested and is read with
 * AppDescription.CREATOR.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.auth.firstparty.shared.AppDescription;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CheckRealNameRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CheckRealNameRequest[i];
    }

    /**
     * str holds id 3 and str2 holds id 4, matching firstName and lastName in write, so swapping
     * them in the constructor call would swap the names. Absent fields remain null or 0, and
     * unknown ids are skipped.
     */
    public static CheckRealNameRequest readFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        AppDescription appDescription = null;
        String str = null;
        int i = 0;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    appDescription = (AppDescription) SafeParcelReader.createParcelable(parcel, header, AppDescription.CREATOR);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A stop beyond end throws with the end value in the message instead of returning a
        // request.
        if (parcel.dataPosition() == end) {
            return new CheckRealNameRequest(i, appDescription, str, str2);
        }
        StringBuilder sb = new StringBuilder(37);
        sb.append("Overread allowed size end=");
        sb.append(end);
        throw new SafeParcelReadException(sb.toString(), parcel);
    }

    /**
     * flags reaches only the nested app description write; the string and int writes do not take
     * it.
     */
    static void write(CheckRealNameRequest request, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, request.version);
        SafeParcelWriter.writeParcelable(parcel, 2, request.callingAppDescription, flags, false);
        SafeParcelWriter.writeString(parcel, 3, request.firstName, false);
        SafeParcelWriter.writeString(parcel, 4, request.lastName, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
