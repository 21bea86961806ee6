/*
 * Builds ValidateAccountRequest objects from a Parcel and writes them back in the same
 * field-tagged layout. createFromParcel reads the object header to find where the object ends,
 * reads each field header and dispatches on its id, then checks that it stopped exactly at the
 * end. writeToParcel writes ids 1 to 6 in order inside an object header, so both methods must keep
 * the same id for each field.
 */
package com.android.cts.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.Scope;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ValidateAccountRequestCreator implements Parcelable.Creator {
    public ValidateAccountRequestCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int serviceId = 0;
        String packageName = null;
        // Any of the six fields missing from the parcel keeps its default here: 0 for the ints and
        // null for the rest.
        int end = SafeParcelReader.readHeader(parcel);
        Bundle extras = null;
        Scope[] scopes = null;
        IBinder accountAccessor = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    serviceId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    accountAccessor = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    scopes = (Scope[]) SafeParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 5:
                    extras = SafeParcelReader.readBundle(parcel, header);
                    break;
                case 6:
                    packageName = SafeParcelReader.readString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel carrying fields this reader does not
                    // know still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Finishing past end means a field claimed more bytes than the object holds, so the method
        // throws instead of building the request.
        if (parcel.dataPosition() == end) {
            return new ValidateAccountRequest(version, serviceId, accountAccessor, scopes, extras, packageName);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ValidateAccountRequest[size];
    }

    /**
     * i is passed only to writeTypedArray, for the scope elements.
     */
    static void writeToParcel(ValidateAccountRequest validateAccountRequest, Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, validateAccountRequest.version);
        SafeParcelWriter.writeInt(parcel, 2, validateAccountRequest.serviceId);
        SafeParcelWriter.writeIBinder(parcel, 3, validateAccountRequest.accountAccessor);
        SafeParcelWriter.writeTypedArray(parcel, 4, validateAccountRequest.scopes, i);
        SafeParcelWriter.writeBundle(parcel, 5, validateAccountRequest.extras, false);
        SafeParcelWriter.writeString(parcel, 6, validateAccountRequest.packageName, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
