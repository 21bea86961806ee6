package com.android.cts.gms.wallet.common.account;

/** An activity that gives the address form's phone field its own suggestion source. */
public interface AddressSourceProvider {
    /**
     * Returns the source that the phone field takes its suggestions from.
     */
    AddressValidatorEntry getSuggestionSource();
}
