package com.android.cts.gms.wallet.common.account;

/** An activity that gives the address form the suggestion source of its account. */
public interface AccountChangeListener {
    /**
     * The source the address form draws its suggestions from.
     */
    AddressValidatorEntry getSource();
}
