package com.android.cts.gms.wallet.common.ui;

/** Told when the address form's region changes. */
public interface AddressEntryListener {
    /**
     * Receives the region code that the form now uses.
     */
    void onCountryChanged(int regionCode);
}
