package com.android.cts.gms.identity.intents.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A postal address of the user, with the name and phone number that go with it.
 */
public final class UserAddress implements SafeParcelable {
    /**
     * Parcelable requires a static CREATOR; this one rebuilds an address from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new UserAddressCreator();
    final int versionCode;
    public String countryCode;
    public String addressLine1;
    public String addressLine2;
    public String addressLine3;
    public String addressLine4;
    public String locality;
    public String administrativeArea;
    public String postalCode;
    public String sortingCode;
    public String phoneNumber;
    public String name;
    public String dependentLocality;
    public boolean isPostBox;
    public String recipient;
    public String organization;

    /**
     * The empty address the builder starts from is always version 1.
     */
    UserAddress() {
        this.versionCode = 1;
    }

    /**
     * Takes every field in declaration order, versionCode first.
     */
    UserAddress(int versionCode, String countryCode, String addressLine1, String addressLine2, String addressLine3, String addressLine4, String locality, String administrativeArea, String postalCode, String sortingCode, String phoneNumber, String name, String dependentLocality, boolean isPostBox, String recipient, String organization) {
        this.versionCode = versionCode;
        this.countryCode = countryCode;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.addressLine3 = addressLine3;
        this.addressLine4 = addressLine4;
        this.locality = locality;
        this.administrativeArea = administrativeArea;
        this.postalCode = postalCode;
        this.sortingCode = sortingCode;
        this.phoneNumber = phoneNumber;
        this.name = name;
        this.dependentLocality = dependentLocality;
        this.isPostBox = isPostBox;
        this.recipient = recipient;
        this.organization = organization;
    }

    public static UserAddressBuilder newBuilder() {
        // The builder fills the fields of this version-1 address in place.
        return new UserAddressBuilder(new UserAddress());
    }

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel layout belongs to UserAddressCreator; what it writes must match what CREATOR
        // reads back.
        UserAddressCreator.writeToParcel(this, parcel);
    }
}
