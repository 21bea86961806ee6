/*
 * Chains setters that write city, state and postal code directly into the wrapped Address, which
 * callers then read from the public field.
 */
package com.android.cts.gms.wallet;

public final class AddressBuilder {
    public final Address address;

    /**
     * The byte argument is unused.
     */
    AddressBuilder(Address address, byte b) {
        this(address);
    }

    private AddressBuilder(Address address) {
        this.address = address;
    }

    public final AddressBuilder setCity(String value) {
        this.address.city = value;
        return this;
    }

    public final AddressBuilder setState(String value) {
        this.address.state = value;
        return this;
    }

    public final AddressBuilder setPostalCode(String value) {
        this.address.postalCode = value;
        return this;
    }
}
