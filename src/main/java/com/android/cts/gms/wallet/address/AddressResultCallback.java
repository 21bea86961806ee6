package com.android.cts.gms.wallet.address;

/**
 * An interface for address retriever callbacks.
 */
public interface AddressResultCallback {
    /**
     * The array is never null from the shown callers; no match gives length 0.
     */
    void onAddressesReceived(com.google.checkout.inapp.proto.detail.Address2[] addressList);
}
