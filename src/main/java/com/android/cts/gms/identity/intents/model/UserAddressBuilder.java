/*
 * Fills the address lines and locality of an existing UserAddress in place; each setter writes
 * straight into the wrapped object and returns this builder so calls can be chained.
 */
package com.android.cts.gms.identity.intents.model;

public final class UserAddressBuilder {
    public final UserAddress address;

    /**
     * Stores the given reference, so setters change the caller's object; a null address makes each
     * setter throw NullPointerException.
     */
    public UserAddressBuilder(UserAddress address) {
        this.address = address;
    }

    public final UserAddressBuilder setAddressLine1(String addressLine1) {
        this.address.addressLine1 = addressLine1;
        return this;
    }

    public final UserAddressBuilder setAddressLine2(String addressLine2) {
    	this.address.addressLine2 = addressLine2;
        return this;
    }

    public final UserAddressBuilder setAddressLine3(String addressLine3) {
    	this.address.addressLine3 = addressLine3;
        return this;
    }

    public final UserAddressBuilder setAddressLine4(String addressLine4) {
    	this.address.addressLine4 = addressLine4;
        return this;
    }

    public final UserAddressBuilder setLocality(String locality) {
    	this.address.locality = locality;
        return this;
    }
    
}
