/*
 * Serves addresses and cards for one account from a CachedAutofillData held in the static cache,
 * falling back to the AutofillDataStore provider. The first list call for each kind loads every
 * row into that cache object under its lock and sets its loaded flag, so later list calls read
 * only the cache. Adds optionally insert a row through the store, then give the object a random
 * UUID as its id and put it in the cache.
 */
package com.android.cts.gms.wallet.service.autofill;

import android.support.v4.f.h_2;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.common.internal.Preconditions;
import com.google.checkout.buy.request.Name;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.detail.Address2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

public final class AutofillRepository {

    /**
     * Static, so every repository shares it; entries are looked up by account name.
     */
    public static final h_2 cache = new AutofillCacheFactory();
    public final AutofillDataStore dataStore;
    public final String accountName;

    public AutofillRepository(String accountName, AutofillDataStore dataStore) {
        this.accountName = accountName;
        this.dataStore = dataStore;
    }

    public final ArrayList getAddresses() {
        // Holding the cache object's monitor covers the check, clear, fill and flag update, so two
        // threads cannot load at once; the synchronized methods of CachedAutofillData use the same
        // monitor.
        CachedAutofillData addressCache = (CachedAutofillData) cache.a(accountName);
        synchronized (addressCache) {
            if (!addressCache.addressesLoaded) {
                // Anything already cached, such as an address added before the first load, is
                // dropped here.
                addressCache.clearAddresses();
                Iterator it = this.dataStore.getAddresses().iterator();
                while (it.hasNext()) {
                    addressCache.putAddress((Address2) it.next());
                }
                addressCache.addressesLoaded = true;
            }
            return addressCache.getAddresses();
        }
    }

    public final Address2 addAddress(Address2 address, boolean saveInStorage) {
        CachedAutofillData addressCache = (CachedAutofillData) cache.a(accountName);
        if (saveInStorage) {
            // Saving requires an address that has no id yet.
            Preconditions.checkState(TextUtils.isEmpty(address.street));
            Log.d("ChromeAutofillDataStore", "addAddress");
            this.dataStore.insertRow(
                    this.dataStore.addressesUri, AutofillDataStore.addressToContentValues(null, address));
        }
        // The cache key is a fresh random UUID that is not written with the inserted row, since
        // its values are built with a null guid. Without saving, the address exists only in the
        // cache.
        address.street = UUID.randomUUID().toString();
        addressCache.putAddress(address);
        return address;
    }

    public final ArrayList getPaymentInstruments() {
        CachedAutofillData paymentInstrumentCache = (CachedAutofillData) cache.a(accountName);
        synchronized (paymentInstrumentCache) {
            if (!paymentInstrumentCache.paymentInstrumentsLoaded) {
                paymentInstrumentCache.clearPaymentInstruments();
                Iterator it = this.dataStore.getPaymentInstruments().iterator();
                while (it.hasNext()) {
                    paymentInstrumentCache.putPaymentInstrument((ItemSpec) it.next());
                }
                paymentInstrumentCache.paymentInstrumentsLoaded = true;
            }
            return paymentInstrumentCache.getPaymentInstruments();
        }
    }

    public final ItemSpec addPaymentInstrument(ItemSpec paymentInstrument, Name cardNumber, boolean saveInStorage) {
        CachedAutofillData paymentInstrumentCache = (CachedAutofillData) cache.a(accountName);
        if (saveInStorage) {
            Preconditions.checkState(TextUtils.isEmpty(paymentInstrument.id));
            Log.d("ChromeAutofillDataStore", "addPaymentInstrument");
            this.dataStore.insertRow(this.dataStore.creditCardsUri,
                    AutofillDataStore.cardToContentValues(null, cardNumber, paymentInstrument));
        }
        paymentInstrument.id = UUID.randomUUID().toString();
        synchronized (paymentInstrumentCache) {
            paymentInstrumentCache.putPaymentInstrument(paymentInstrument);
            paymentInstrumentCache.putCardNumber(paymentInstrument.id, cardNumber);
        }
        return paymentInstrument;
    }

    /**
     * The cache holds numbers only for cards added through this repository; anything else is found
     * by scanning the provider.
     */
    public final Name getCardNumber(String paymentInstrumentId) {
        Name cachedCardNumber = ((CachedAutofillData) cache.a(accountName)).getCardNumber(paymentInstrumentId);
        if (cachedCardNumber == null) {
            return this.dataStore.getCardNumber(paymentInstrumentId);
        }
        return cachedCardNumber;
    }

    /**
     * Reads the cache only, so it returns null until getPaymentInstruments has loaded the cards or
     * the card was added here.
     */
    public final ItemSpec getPaymentInstrument(String paymentInstrumentId) {
        return ((CachedAutofillData) cache.a(accountName)).getPaymentInstrument(paymentInstrumentId);
    }
}
