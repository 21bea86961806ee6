/*
 * Reads and writes GetInstrumentsResponse in the safe-parcel layout with three fields: 1 the
 * version, 2 the id strings and 3 the byte-array data. The writer places them between
 * beginObjectHeader and finishObjectHeader. The reader loops from the current position to the end
 * returned by validateObjectHeader and builds a new response from the values found.
 */
package com.android.cts.gms.wallet.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GetInstrumentsResponseCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new GetInstrumentsResponse[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String[] instrumentIds = null;
        // A parcel without field 2 or 3 yields null here, not the empty arrays that the
        // no-argument constructor gives.
        byte[][] instrumentData = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header pick the field, and any other id goes to
            // skipUnknownField instead of failing.
            switch((char)header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    instrumentIds = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 3:
                    instrumentData = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // The loop stops as soon as the position reaches end, so a mismatch here means a field
        // read ran past it.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            return new GetInstrumentsResponse(versionCode, instrumentIds, instrumentData);
        }
    }

    static void writeGetInstrumentsResponse(GetInstrumentsResponse response, Parcel out) {
        int headerStart = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1, response.versionCode);
        SafeParcelWriter.writeStringArray(out, 2, response.instrumentIds, false);
        SafeParcelWriter.writeByteArrayArray(out, 3, response.instrumentData);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }
}
