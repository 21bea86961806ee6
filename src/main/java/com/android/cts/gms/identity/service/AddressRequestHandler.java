/*
 * Serves address requests. Each call picks an account, asks a new AddressRetriever for that
 * account's addresses, and passes the result to an AddressResultCallback, which replies to the
 * client. The account comes from the request extras when they hold one. Otherwise the first device
 * account of type "com.google" is used. With no such account, an empty address array goes straight
 * to the callback, so this case ends on the same path as a retrieval that finds nothing.
 */
package com.android.cts.gms.identity.service;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;

import com.android.cts.gms.identity.intents.UserAddressRequest;
import com.android.cts.gms.identity.intents.service.AddressServiceStub;
import com.android.cts.gms.identity.intents.service.IAddressCallbacks;
import com.android.cts.gms.wallet.address.AddressRetriever;
import com.android.cts.gms.wallet.cache.InstrumentCache;
import com.google.checkout.inapp.proto.detail.Address2;

/**
 * AIDL implementation of the AddressService.
 *
 */
public final class AddressRequestHandler extends AddressServiceStub {
    /**
     * Read by AddressResultCallback to build the PendingIntent for the reply.
     */
    Context context;
    /**
     * Calling package as given by the broker; it becomes the calling package in the reply's
     * BuyFlowConfig.
     */
    String packageName;

    public AddressRequestHandler(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public final void requestAddress(IAddressCallbacks callbacks, UserAddressRequest request,
            Bundle extras) {
        // A new retriever and cache are built for every request, so nothing is kept between calls.
        AddressRetriever addressRetriever = new AddressRetriever(context, new InstrumentCache(context));
        Account account = null;
        if (extras.containsKey("com.android.cts.gms.identity.intents.EXTRA_ACCOUNT")) {
            account = extras.getParcelable("com.android.cts.gms.identity.intents.EXTRA_ACCOUNT");
        }

        // Built before branching so that all three paths below report through the same callback
        // object.
        AddressResultCallback callback = new AddressResultCallback(this, extras, request, callbacks);
        if (account == null) {
            // No account given: fall back to the first Google account on the device
            AccountManager accountManager = AccountManager.get(addressRetriever.context);
            Account[] accounts = accountManager.getAccountsByType("com.google");
            // Only the first account is used; with two Google accounts, accounts[0] is queried and
            // the other is ignored.
            if (accountsOk(accounts)) {
                addressRetriever.fetchAddresses(accounts[0], request, callback);
            } else {
                // Sends an empty array, which makes the callback take its error branch.
                onNoAddresses(callback);
            }
        } else {
            addressRetriever.fetchAddresses(account, request, callback);
        }
    }

    /**
     * True only for a non-null array with at least one element; null and empty both give false.
     */
    private static boolean accountsOk(Account[] arg) {
        if (arg != null) {
            if (arg.length != 0) {
                return true;
            }
        }
        return false;
    }

    private static void onNoAddresses(com.android.cts.gms.wallet.address.AddressResultCallback callback) {
        callback.onAddressesReceived(new Address2[0]);
    }
}
