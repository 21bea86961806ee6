/*
 * Reads and writes GetInstrumentsRequest in the safe-parcel layout. writeGetInstrumentsRequest
 * opens an object header, writes the version as field 1 and the type array as field 2, then closes
 * the header. createFromParcel reads fields up to the end position returned by
 * validateObjectHeader and builds a new request from the values it found.
 */
package com.android.cts.gms.wallet.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GetInstrumentsRequestCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new GetInstrumentsRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int[] instrumentTypes = null;

        // Fields may arrive in any order. A field missing from the parcel leaves versionCode at 0
        // and instrumentTypes null.
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which serve as the field id.
            switch((char)header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    instrumentTypes = SafeParcelReader.createIntArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // The loop exits once the position reaches end, so a mismatch here means a read went past
        // end.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            return new GetInstrumentsRequest(versionCode, instrumentTypes);
        }
    }

    static void writeGetInstrumentsRequest(GetInstrumentsRequest request, Parcel out) {
        int headerStart = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1, request.versionCode);
        SafeParcelWriter.writeIntArray(out, 2, request.instrumentTypes, false);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }
}
