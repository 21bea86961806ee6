package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A postal address handed to merchant apps, written by AddressCreator.
 */
public final class Address implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new AddressCreator();
    /**
     * Travels with the parcel; objects from the public constructor carry 1.
     */
    final int versionCode;
    public String name;
    String city;
    String state;
    String postalCode;
    public String countryCode;
    public String phoneNumber;
    public String companyName;
    public String address1;
    public String address2;
    public boolean flag;
    public String sortingCode;

    /**
     * Stores every field as given, versionCode included, with no checks; any string may be null.
     */
    Address(int versionCode, String name, String city, String state, String postalCode,
            String countryCode, String phoneNumber, String companyName, String address1,
            String address2, boolean flag, String sortingCode) {
        this.versionCode = versionCode;
        this.name = name;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.companyName = companyName;
        this.address1 = address1;
        this.address2 = address2;
        this.flag = flag;
        this.sortingCode = sortingCode;
    }

    /**
     * Every field but versionCode starts null or false until a builder fills it.
     */
    public Address() {
        this.versionCode = 1;
    }

    public static AddressBuilder newBuilder() {
        // The builder fills this new, empty Address.
        return new AddressBuilder(new Address(), (byte) 0);
    }

    @Override
    public final int describeContents() {
        // 0: the contents hold no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The write flags are not passed on.
        AddressCreator.writeAddress(this, out);
    }
}
