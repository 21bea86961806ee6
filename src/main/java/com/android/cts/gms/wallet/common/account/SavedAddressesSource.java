package com.android.cts.gms.wallet.common.account;

import com.google.api.client.ClientInfo;

import java.util.ArrayList;

/**
 * The addresses the form was handed (its params' saved addresses): the address fields' suggestions.
 * A postal address holds no phone number, so it suggests none for the phone field.
 */
public final class SavedAddressesSource implements AddressValidatorEntry {
    public final ArrayList<ClientInfo> addresses;

    public SavedAddressesSource(ArrayList addresses) {
        // Copies the list it is given. A null list throws.
        this.addresses = new ArrayList<ClientInfo>(addresses);
    }

    @Override
    public ErrorInfo getErrorInfo() {
        // Always null: this source never suggests a phone number.
        return null;
    }
}
