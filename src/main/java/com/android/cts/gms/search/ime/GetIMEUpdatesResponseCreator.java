/*
 * Converts GetIMEUpdatesCall$Response to and from a Parcel in the safe-parcel layout. The version
 * goes under id 1000, the Status under id 1 and the PIMEUpdateResponse under id 2, each nested
 * object being read back through its own CREATOR. readResponse loops over tagged fields until the
 * header's end and rejects a read that passes it.
 */
package com.android.cts.gms.search.ime;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.appdatasearch.PIMEUpdateResponse;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GetIMEUpdatesResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        return readResponse(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetIMEUpdatesCall$Response[size];
    }

    public static GetIMEUpdatesCall$Response readResponse(Parcel in) {
        Status status = null;
        PIMEUpdateResponse updateResponse = null;
        int version = 0;

        // size1 bounds the loop; it is the position where this object's data ends.
        int size1 = SafeParcelReader.readHeader(in);
        while (in.dataPosition() < size1) {
            int header = in.readInt();
            // The low 16 bits of the header, taken by the char cast, are the field id.
            switch ((char) header) {
                case 1 :
                    status = (Status) SafeParcelReader.readParcelable(
                            in, header, Status.CREATOR);
                    break;
                case 2 :
                    // If field 2 is absent, updateResponse stays null.
                    updateResponse = (PIMEUpdateResponse) SafeParcelReader.readParcelable(
                            in, header, PIMEUpdateResponse.CREATOR);
                    break;
                case 1000 :
                    version = SafeParcelReader.readInt(in, header);
                    break;
                default :
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }

        // The read must stop exactly at size1, otherwise SafeParcelReadException is thrown.
        if (in.dataPosition() == size1) {
            return new GetIMEUpdatesCall$Response(
                    version,
                    status,
                    updateResponse);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + size1, in);
    }

    static void writeResponse(
            GetIMEUpdatesCall$Response resp, Parcel out, int flags) {
        // The returned start position lets finishObjectHeader record the size once the fields are
        // written.
        int iBeginObjectHeader = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1000, resp.version);
        SafeParcelWriter.writeParcelable(out, 1, resp.status, flags, false);
        SafeParcelWriter.writeParcelable(out, 2, resp.updateResponse, flags, false);
        SafeParcelWriter.finishObjectHeader(out, iBeginObjectHeader);
    }

}
