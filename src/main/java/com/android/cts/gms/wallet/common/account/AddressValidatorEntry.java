package com.android.cts.gms.wallet.common.account;

/** A source of suggestions for the address form's phone number field. */
public interface AddressValidatorEntry {
    /** The phone number this source suggests; null when it has none. */
    ErrorInfo getErrorInfo();
}
