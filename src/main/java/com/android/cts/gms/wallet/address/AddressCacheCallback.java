/*
 * Turns the result of a finished profile task into an address list for an AddressResultCallback.
 * When the task yields a CheckoutRequest, its line items and adjustments are copied into a
 * LineItemsRequest. That request is matched against the stored UserAddressRequest by
 * AddressHintsHelper, and the matches are passed on. A null result gives the callback an empty
 * array instead.
 */
package com.android.cts.gms.wallet.address;

import android.accounts.Account;

import com.android.cts.gms.identity.intents.UserAddressRequest;
import com.android.cts.gms.wallet.cache.ResultCallback;
import com.android.cts.gms.wallet.common.account.AddressHintsHelper;
import com.google.checkout.inapp.proto.CheckoutRequest;

final class AddressCacheCallback implements ResultCallback {

    private final UserAddressRequest request;
    private final AddressResultCallback callback;

    public AddressCacheCallback(UserAddressRequest request, AddressResultCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    /**
     * Only result decides the outcome; account, task and returnCode are not consulted.
     */
    @Override
    public final void onTaskResult(Account account, int task, int returnCode,
            CheckoutRequest result) {
        if (result != null) {
            com.google.billing.checkout.LineItemsRequest lineItemsRequest = new com.google.billing.checkout.LineItemsRequest();
            lineItemsRequest.lineItems = result.lineItems;
            // Only lineItems and adjustments (stored as offers) are carried over, so no other
            // CheckoutRequest field takes part in the match.
            lineItemsRequest.offers = result.adjustments;
            com.google.checkout.inapp.proto.detail.Address2[] addresses =
                    AddressHintsHelper.getMatchingAddresses(lineItemsRequest, this.request);
            // With no matches the callback still gets a non-null, zero-length array, the same
            // shape as the null-result branch below.
            if (addresses.length <= 0) {
                this.callback.onAddressesReceived(new com.google.checkout.inapp.proto.detail.Address2[0]);
            } else {
                this.callback.onAddressesReceived(addresses);
            }
        } else {
            this.callback.onAddressesReceived(new com.google.checkout.inapp.proto.detail.Address2[0]);
        }
    }
}
