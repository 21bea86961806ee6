/*
 * Finds the addresses that match a UserAddressRequest for an account. It tries the cached profile
 * first and falls back to running a WalletProfileHandler. On a cache hit with matches, the
 * callback is called directly. Otherwise the handler reports to an AddressCacheCallback, which
 * filters its result with the same AddressHintsHelper call and reports through the same
 * AddressResultCallback.
 */
package com.android.cts.gms.wallet.address;

import android.accounts.Account;
import android.content.Context;
import android.util.Log;

import com.android.cts.gms.common.app.GmsApplication;
import com.android.cts.gms.identity.intents.UserAddressRequest;
import com.android.cts.gms.wallet.cache.InstrumentCache;
import com.android.cts.gms.wallet.cache.WalletProfileHandler;
import com.android.cts.gms.wallet.common.account.AddressHintsHelper;

/**
 * Retrieves the addresses that match an address request, from the cached profile or by loading
 * the profile.
 */
public final class AddressRetriever {

    /**
     * Also handed to the WalletProfileHandler that is built on a cache miss.
     */
    public final Context context;
    private final InstrumentCache cache;

    public AddressRetriever(Context context, InstrumentCache cache) {
        this.context = context;
        this.cache = cache;
    }

    public final void fetchAddresses(Account account, UserAddressRequest request,
            AddressResultCallback callback) {
        // Null means nothing is cached for this account; the same second argument, 1, is passed to
        // the WalletProfileHandler below.
        com.google.billing.checkout.LineItemsRequest lineItemsRequest = cache.getCachedProfile(account, 1);
        Log.d("AddressRetreiver",
                new StringBuilder(42).append("Is cached profile null?")
                        .append(lineItemsRequest == null).toString());
        if (lineItemsRequest != null) {
            com.google.checkout.inapp.proto.detail.Address2[] addresses =
                    AddressHintsHelper.getMatchingAddresses(lineItemsRequest, request);
            // A cached profile with zero matches is treated like a miss: it falls through to a
            // fresh load rather than reporting an empty list.
            if (addresses.length > 0) {
                callback.onAddressesReceived(addresses);
                return;
            }
        }
        // The request queue and main looper come from the application singleton; results reach the
        // caller only through the AddressCacheCallback wrapper.
        new WalletProfileHandler(this.context, GmsApplication.getInstance().getRequestQueue(),
                account, 1,
                new AddressCacheCallback(request, callback),
                GmsApplication.getInstance().getMainLooper()).run();
    }
}
