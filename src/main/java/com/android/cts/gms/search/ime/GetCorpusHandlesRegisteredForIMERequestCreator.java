/*
 * Converts GetCorpusHandlesRegisteredForIMECall$Request to and from a Parcel in the safe-parcel
 * layout. The request carries only a version, written under field id 1000 inside an object header.
 * The reader skips every other id up to the header's end.
 */
package com.android.cts.gms.search.ime;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GetCorpusHandlesRegisteredForIMERequestCreator
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        return readRequest(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetCorpusHandlesRegisteredForIMECall$Request[size];
    }

    public static GetCorpusHandlesRegisteredForIMECall$Request readRequest(Parcel in) {
        int version = 0;

        int size1 = SafeParcelReader.readHeader(in);
        // size1 is the end of this object's data; reading stops when the position reaches it.
        while (in.dataPosition() < size1) {
            int header = in.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id.
            switch ((char) header) {
                case 1000 :
                    version = SafeParcelReader.readInt(in, header);
                    break;
                default :
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }

        // An exact match with size1 is required. Overreading throws, and a parcel without field
        // 1000 gives version 0.
        if (in.dataPosition() == size1) {
            return new GetCorpusHandlesRegisteredForIMECall$Request(version);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + size1, in);
    }

    static void writeRequest(
            GetCorpusHandlesRegisteredForIMECall$Request req, Parcel dest) {
        int marker = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1000, req.version);
        SafeParcelWriter.finishObjectHeader(dest, marker);
    }

}
