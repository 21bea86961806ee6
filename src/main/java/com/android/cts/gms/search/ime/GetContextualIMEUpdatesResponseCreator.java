/*
 * Converts GetContextualIMEUpdatesCall$Response to and from a Parcel in the safe-parcel layout.
 * writeResponse writes the version under id 1000, the Status under id 1 and the PIMEUpdateResponse
 * under id 2 inside an object header. readResponse reads tagged fields until the header's end
 * offset and builds the response from whatever it found. Nested objects are decoded through their
 * own CREATORs.
 */
package com.android.cts.gms.search.ime;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.appdatasearch.PIMEUpdateResponse;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GetContextualIMEUpdatesResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        return readResponse(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetContextualIMEUpdatesCall$Response[size];
    }

    public static GetContextualIMEUpdatesCall$Response readResponse(Parcel in) {
        Status status = null;
        PIMEUpdateResponse updateResponse = null;
        int version = 0;

        // size1 marks where this object's data ends; fields are read until the position reaches
        // it.
        int size1 = SafeParcelReader.readHeader(in);
        while (in.dataPosition() < size1) {
            int header = in.readInt();
            // The low 16 bits of the header, taken by the char cast, hold the field id.
            switch ((char) header) {
                case 1 :
                    // The nested Status is rebuilt through Status.CREATOR; if field 1 is absent,
                    // status stays null.
                    status = (Status) SafeParcelReader.readParcelable(
                            in, header, Status.CREATOR);
                    break;
                case 2 :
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

        // The position must land exactly on size1. If a field read past it, an exception is thrown
        // instead of returning a partial response.
        if (in.dataPosition() == size1) {
            return new GetContextualIMEUpdatesCall$Response(
                    version,
                    status,
                    updateResponse);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + size1, in);
    }

    static void writeResponse(
            GetContextualIMEUpdatesCall$Response resp, Parcel out, int flags) {
        // The returned start position lets finishObjectHeader write back the total size after the
        // fields.
        int iBeginObjectHeader = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1000, resp.version);
        // flags from writeToParcel are forwarded so nested objects are parceled with the caller's
        // flags.
        SafeParcelWriter.writeParcelable(out, 1, resp.status, flags, false);
        SafeParcelWriter.writeParcelable(out, 2, resp.updateResponse, flags, false);
        SafeParcelWriter.finishObjectHeader(out, iBeginObjectHeader);
    }

}
