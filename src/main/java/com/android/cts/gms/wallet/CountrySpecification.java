/*
 * Deprecated Parcelable wrapper for a single country code plus its version number, with writing
 * done by CountrySpecificationCreator.
 */
package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

@Deprecated
public class CountrySpecification implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new CountrySpecificationCreator();
    public String countryCode;
    final int mVersionCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        CountrySpecificationCreator.writeToParcel(this, out);
    }

    /**
     * The only constructor is package-visible, so instances come from the creator or same-package
     * code.
     */
    CountrySpecification(int versionCode, String countryCode) {
        this.mVersionCode = versionCode;
        this.countryCode = countryCode;
    }
}
