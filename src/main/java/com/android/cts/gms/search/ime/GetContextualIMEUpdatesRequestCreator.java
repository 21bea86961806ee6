/*
 * Converts GetContextualIMEUpdatesCall$Request to and from a Parcel in the safe-parcel layout.
 * writeRequest opens an object header, writes the version under id 1000 and query, limit and token
 * under ids 1 to 3, then closes the header. readRequest walks the tagged fields until the recorded
 * end, so field order does not matter and unknown ids are skipped.
 */
package com.android.cts.gms.search.ime;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GetContextualIMEUpdatesRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        return readRequest(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetContextualIMEUpdatesCall$Request[size];
    }

    public static GetContextualIMEUpdatesCall$Request readRequest(Parcel in) {
        int version = 0, limit = 0;
        String queryStr = null;
        byte[] iterToken = null;

        // size1 is the end position of this object's data; the loop runs until the read position
        // reaches it.
        int size1 = SafeParcelReader.readHeader(in);
        while (in.dataPosition() < size1) {
            int header = in.readInt();
            // Casting to char keeps the low 16 bits of the header, and the field id is matched
            // against those bits.
            switch ((char) header) {
                case 1 :
                    queryStr = SafeParcelReader.readString(in, header);
                    break;
                case 2 :
                    limit = SafeParcelReader.readInt(in, header);
                    break;
                case 3 :
                    iterToken = SafeParcelReader.readByteArray(in, header);
                    break;
                case 1000 :
                    version = SafeParcelReader.readInt(in, header);
                    break;
                default :
                    // Skipping by the header keeps the position aligned, so fields this reader
                    // does not know can still be present.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }

        // Reading past size1 leaves the position beyond the end, which is rejected rather than
        // returning a half-read object. Missing fields keep their defaults: for example, a parcel
        // without field 2 yields limit 0.
        if (in.dataPosition() == size1) {
            return new GetContextualIMEUpdatesCall$Request(version, queryStr, limit, iterToken);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + size1, in);
    }

    static void writeRequest(GetContextualIMEUpdatesCall$Request req, Parcel dest) {
        // marker records where the header starts, so finishObjectHeader can fill in the size once
        // all fields are written.
        int marker = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1000, req.version);
        SafeParcelWriter.writeString(dest, 1, req.query, false);
        SafeParcelWriter.writeInt(dest, 2, req.limit);
        SafeParcelWriter.writeByteArray(dest, 3, req.iterToken, false);
        SafeParcelWriter.finishObjectHeader(dest, marker);
    }

}
