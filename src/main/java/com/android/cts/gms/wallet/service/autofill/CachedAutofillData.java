/*
 * Holds one account's cached addresses, cards and full card numbers in maps keyed by GUID, plus
 * flags telling whether each list has been loaded from storage. Every method is synchronized on
 * the instance, the same lock AutofillRepository takes around loading; the flags are set directly
 * by that class inside its locked blocks.
 */
package com.android.cts.gms.wallet.service.autofill;

import com.google.checkout.buy.request.Name;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.detail.Address2;

import java.util.ArrayList;
import java.util.HashMap;

public final class CachedAutofillData {
    private HashMap addressesByGuid = new HashMap();
    private HashMap paymentInstrumentsByGuid = new HashMap();
    private HashMap cardNumbersByGuid = new HashMap();
    boolean addressesLoaded = false;
    boolean paymentInstrumentsLoaded = false;

    /**
     * Empties only the address map; the loaded flag and card numbers are left as they are.
     */
    public final synchronized void clearAddresses() {
        this.addressesByGuid.clear();
    }

    public final synchronized void clearPaymentInstruments() {
        this.paymentInstrumentsByGuid.clear();
    }

    /**
     * Keyed by street, which holds the GUID; a repeated GUID replaces the earlier entry.
     */
    public final synchronized void putAddress(Address2 address) {
        this.addressesByGuid.put(address.street, address);
    }

    public final synchronized void putCardNumber(String guid, Name cardNumber) {
        this.cardNumbersByGuid.put(guid, cardNumber);
    }

    public final synchronized void putPaymentInstrument(ItemSpec paymentInstrument) {
        this.paymentInstrumentsByGuid.put(paymentInstrument.id, paymentInstrument);
    }

    public final synchronized ItemSpec getPaymentInstrument(String guid) {
        return (ItemSpec) this.paymentInstrumentsByGuid.get(guid);
    }

    public final synchronized Address2 getAddress(String guid) {
        return (Address2) this.addressesByGuid.get(guid);
    }

    public final synchronized ArrayList getPaymentInstruments() {
        return new ArrayList(this.paymentInstrumentsByGuid.values());
    }

    /**
     * Returns a new list of the current values, so callers can change it without touching the map;
     * order follows the map, not insertion.
     */
    public final synchronized ArrayList getAddresses() {
        return new ArrayList(this.addressesByGuid.values());
    }

    public final synchronized Name getCardNumber(String guid) {
        return (Name) this.cardNumbersByGuid.get(guid);
    }
}
