/*
 * Holds a version code and a list of country specifications, and is written to and read from
 * parcels by UserAddressRequestCreator, whose CREATOR instance rebuilds it on the receiving side.
 */
package com.android.cts.gms.identity.intents;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

public final class UserAddressRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR;
    final int versionCode;
    public List countrySpecifications;

    static {
        CREATOR = new UserAddressRequestCreator();
    }

    UserAddressRequest(int versionCode, List countrySpecifications) {
        this.versionCode = versionCode;
        this.countrySpecifications = countrySpecifications;
    }

    /**
     * Starts at version 1 with countrySpecifications left null until a caller assigns the public
     * field.
     */
    UserAddressRequest() {
        versionCode = 1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        UserAddressRequestCreator.writeToParcel(this, parcel);
    }
}
