/*
 * Builds AuthAccountRequest objects from a Parcel and writes them back in the same field-tagged
 * layout. createFromParcel reads the object header to learn where the object ends, then reads
 * field headers until that position. writeToParcel writes fields 1 to 3 between beginObjectHeader
 * and finishObjectHeader, so the ids in the two methods must change together.
 */
package com.android.cts.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.Scope;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AuthAccountRequestCreator implements Parcelable.Creator {
    public AuthAccountRequestCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Scope[] scopes = null;
        // readHeader gives the end position, and fields are read until the parcel reaches it. Any
        // field absent from the parcel keeps its default of 0 or null.
        int end = SafeParcelReader.readHeader(parcel);
        int version = 0;
        IBinder accountBinder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    accountBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    scopes = (Scope[]) SafeParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel with extra fields
                    // still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Ending past end means a field claimed more bytes than the object holds, so the method
        // throws instead of returning.
        if (parcel.dataPosition() == end) {
            return new AuthAccountRequest(version, accountBinder, scopes);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthAccountRequest[size];
    }

    static void writeToParcel(AuthAccountRequest authAccountRequest, Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, authAccountRequest.version);
        SafeParcelWriter.writeIBinder(parcel, 2, authAccountRequest.accountBinder);
        SafeParcelWriter.writeTypedArray(parcel, 3, authAccountRequest.scopes, i);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
