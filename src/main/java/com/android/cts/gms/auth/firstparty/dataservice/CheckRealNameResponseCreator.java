/*
 * Reads and writes CheckRealNameResponse as a tagged-field parcel holding a version under id 1 and
 * a status string under id 2. write places both inside an object header, and read walks the fields
 * up to the header's end before calling the constructor.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CheckRealNameResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return read(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CheckRealNameResponse[i];
    }

    /**
     * Fields may arrive in any order. A missing status reads as null, a missing version as 0, and
     * ids other than 1 and 2 are skipped.
     */
    public static CheckRealNameResponse read(Parcel parcel) {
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
        // Only an exact match with end returns a response; overshooting throws
        // SafeParcelReadException.
        if (parcel.dataPosition() == end) {
            return new CheckRealNameResponse(i, str);
        }
        StringBuilder sb = new StringBuilder(37);
        sb.append("Overread allowed size end=");
        sb.append(end);
        throw new SafeParcelReadException(sb.toString(), parcel);
    }

    /**
     * Changing an id here requires the same change in read.
     */
    static void write(CheckRealNameResponse response, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, response.version);
        SafeParcelWriter.writeString(parcel, 2, response.status, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
