/*
 * Turns a UserAddressRequest into a self-delimited block of numbered fields and back.
 * writeToParcel emits field 1 for the version code and field 2 for a typed list of
 * CountrySpecification. createFromParcel walks the block up to its end, dispatching on each field
 * id and decoding list items through CountrySpecification.CREATOR.
 */
package com.android.cts.gms.identity.intents;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.identity.intents.model.CountrySpecification;

import java.util.ArrayList;

public final class UserAddressRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's block stops, and the loop reads headers
        // only while the position is below it.
        int end = SafeParcelReader.readObjectHeader(parcel);
        ArrayList list = null;
        int versionCode = 0;
        // Fields may arrive in any order; a repeated id overwrites the earlier value, an absent
        // one keeps its default of 0 or null, and unknown ids are skipped so blocks with extra
        // fields still parse.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is kept in the low 16 bits of the header
            switch (65535&header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    list = SafeParcelReader.createTypedList(parcel, header, CountrySpecification.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new UserAddressRequest(versionCode, list);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserAddressRequest[size];
    }

    static void writeToParcel(UserAddressRequest userAddressRequest, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, userAddressRequest.versionCode);
        SafeParcelWriter.writeTypedList(parcel, 2, userAddressRequest.countrySpecifications, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
