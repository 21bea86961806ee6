/*
 * Wraps an ImmediateFullWalletRequest and adds entries to its supportedCardNetworks list in place,
 * returning itself so calls can be chained.
 */
package com.android.cts.gms.wallet;

import java.util.ArrayList;

public final class ImmediateFullWalletRequestBuilder {

    public final ImmediateFullWalletRequest request;

    // The byte argument only tells this package-visible constructor apart from the private one.
    ImmediateFullWalletRequestBuilder(ImmediateFullWalletRequest request, byte b) {
        this(request);
    }

    private ImmediateFullWalletRequestBuilder(ImmediateFullWalletRequest request) {
        this.request = request;
    }


    public final ImmediateFullWalletRequestBuilder addCountrySpecification(
            com.android.cts.gms.identity.intents.model.CountrySpecification countrySpecification) {
        // The list stays null until something is first added. It is created on the first call, so
        // each later call appends to the same list.
        if (this.request.supportedCardNetworks == null) {
            this.request.supportedCardNetworks = new ArrayList<>();
        }
        this.request.supportedCardNetworks.add(countrySpecification);
        return this;
    }
}
