/*
 * Converts GetCorpusHandlesRegisteredForIMECall$Response to and from a Parcel in the safe-parcel
 * layout. The version is written under id 1000, the Status under id 1 and the corpus handle
 * strings under id 2, all inside an object header whose size is filled in at the end. readResponse
 * accepts these fields in any order, skips unknown ids, and insists that reading ends exactly at
 * the header's end.
 */
package com.android.cts.gms.search.ime;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GetCorpusHandlesRegisteredForIMEResponseCreator
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        return readResponse(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetCorpusHandlesRegisteredForIMECall$Response[size];
    }

    public static GetCorpusHandlesRegisteredForIMECall$Response readResponse(Parcel in) {
        Status status = null;
        String[] corpusHandles = null;
        int version = 0;

        // size1 is where this object's data ends; the loop consumes tagged fields up to it.
        int size1 = SafeParcelReader.readHeader(in);
        while (in.dataPosition() < size1) {
            int header = in.readInt();
            // The field id is the low 16 bits of the header, taken by the char cast.
            switch ((char) header) {
                case 1 :
                    status = (Status) SafeParcelReader.readParcelable(
                            in, header, Status.CREATOR);
                    break;
                case 2 :
                    // If field 2 is absent, corpusHandles stays null rather than becoming an empty
                    // array.
                    corpusHandles = SafeParcelReader.readStringArray(in, header);
                    break;
                case 1000 :
                    version = SafeParcelReader.readInt(in, header);
                    break;
                default :
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }

        // Any overread past size1 raises SafeParcelReadException instead of returning a partial
        // response.
        if (in.dataPosition() == size1) {
            return new GetCorpusHandlesRegisteredForIMECall$Response(
                    version,
                    status,
                    corpusHandles);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + size1, in);
    }

    static void writeResponse(
            GetCorpusHandlesRegisteredForIMECall$Response resp, Parcel out, int flags) {
        int iBeginObjectHeader = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1000, resp.version);
        // The nested Status is written with the caller's flags.
        SafeParcelWriter.writeParcelable(out, 1, resp.status, flags, false);
        SafeParcelWriter.writeStringArray(out, 2, resp.corpusHandles, false);
        SafeParcelWriter.finishObjectHeader(out, iBeginObjectHeader);
    }

}
