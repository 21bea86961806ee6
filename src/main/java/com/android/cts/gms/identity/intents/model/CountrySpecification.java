/*
 * Carries one country code plus a version code across parcels, handing writing to
 * CountrySpecificationCreator and reading to its CREATOR.
 */
package com.android.cts.gms.identity.intents.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class CountrySpecification implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new CountrySpecificationCreator();
    public String countryCode;
    final int versionCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CountrySpecificationCreator.writeToParcel(this, parcel);
    }

    /**
     * Used by the creator to rebuild an instance with whatever version the parcel held, or 0 if
     * field 1 was absent.
     */
    CountrySpecification(int versionCode, String countryCode) {
        this.versionCode = versionCode;
        this.countryCode = countryCode;
    }

    public CountrySpecification(String countryCode) {
        versionCode = 1;
        this.countryCode = countryCode;
    }
}
