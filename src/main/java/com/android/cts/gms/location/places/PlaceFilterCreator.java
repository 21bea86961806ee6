/*
 * Converts PlaceFilter to and from a Parcel as tagged fields: place types as an integer list under
 * id 1, the country flag under 3, user data types under 4, place ids under 6 and the version under
 * 1000. The reader accepts fields in any order, skips unknown ids, and then checks that it stopped
 * exactly at the object's end.
 */
package com.android.cts.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class PlaceFilterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readPlaceFilter(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlaceFilter[i];
    }

    /**
     * Missing fields keep their defaults: null lists, a false flag and version 0. Ids 2 and 5 have
     * no case, so they fall to the skip branch like any unknown id.
     */
    public static PlaceFilter readPlaceFilter(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        boolean countryRestricted = false;
        ArrayList placeIds = null;
        ArrayList userDataTypes = null;
        ArrayList placeTypes = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xffff & header) {
                case 1:
                    placeTypes = SafeParcelReader.createIntegerList(parcel, header);
                    break;
                case 3:
                    countryRestricted = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    // Each element is built with UserDataType.CREATOR, so the list holds
                    // UserDataType objects.
                    userDataTypes = SafeParcelReader.createTypedList(parcel, header, UserDataType.CREATOR);
                    break;
                case 6:
                    placeIds = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Returns only when the loop stopped exactly at end; an overshoot falls through to the
        // throw below, with the end offset in the message.
        if (parcel.dataPosition() == end) {
            return new PlaceFilter(versionCode, placeTypes, countryRestricted, placeIds, userDataTypes);
        }
        StringBuilder stringBuilder = new StringBuilder(37);
        stringBuilder.append("Overread allowed size end=");
        stringBuilder.append(end);
        throw new SafeParcelReadException(stringBuilder.toString(), parcel);
    }

    /**
     * The version is written second although its id is 1000; this is harmless because the reader
     * matches each field by id, not by position.
     */
    static void writePlaceFilter(PlaceFilter placeFilter, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeIntegerList(parcel, 1, placeFilter.placeTypes, false);
        SafeParcelWriter.writeInt(parcel, 1000, placeFilter.versionCode);
        SafeParcelWriter.writeBoolean(parcel, 3, placeFilter.countryRestricted);
        SafeParcelWriter.writeTypedList(parcel, 4, placeFilter.userDataTypes, false);
        SafeParcelWriter.writeStringList(parcel, 6, placeFilter.placeIds, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
