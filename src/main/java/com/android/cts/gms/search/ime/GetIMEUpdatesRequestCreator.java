/*
 * Converts GetIMEUpdatesCall$Request to and from a Parcel in the safe-parcel layout. writeRequest
 * writes the version under id 1000, the app id under id 1 and the token bytes under id 2 inside an
 * object header. readRequest reads tagged fields in any order until the header's end, skips ids it
 * does not know, and fails on overread.
 */
package com.android.cts.gms.search.ime;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GetIMEUpdatesRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        return readRequest(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetIMEUpdatesCall$Request[size];
    }

    public static GetIMEUpdatesCall$Request readRequest(Parcel in) {
        int version = 0, appId = 0;
        byte[] iterToken = null;

        // size1 is the end position of this object's data.
        int size1 = SafeParcelReader.readHeader(in);
        while (in.dataPosition() < size1) {
            int header = in.readInt();
            // The char cast keeps the header's low 16 bits, where the field id is matched.
            switch ((char) header) {
                case 1 :
                    appId = SafeParcelReader.readInt(in, header);
                    break;
                case 2 :
                    iterToken = SafeParcelReader.readByteArray(in, header);
                    break;
                case 1000 :
                    version = SafeParcelReader.readInt(in, header);
                    break;
                default :
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }

        // The position must equal size1 exactly. For example, a parcel with only field 1000 yields
        // appId 0 and a null token.
        if (in.dataPosition() == size1) {
            return new GetIMEUpdatesCall$Request(version, appId, iterToken);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + size1, in);
    }

    static void writeRequest(
            GetIMEUpdatesCall$Request req, Parcel dest) {
        // marker lets finishObjectHeader write back the object size once all fields are written.
        int marker = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1000, req.version);
        SafeParcelWriter.writeInt(dest, 1, req.appId);
        SafeParcelWriter.writeByteArray(dest, 2, req.iterToken, false);
        SafeParcelWriter.finishObjectHeader(dest, marker);
    }

}
