/*
 * Fluent wrapper that writes directly into the FullWallet it was built around. Each setter assigns
 * one field of that wallet and returns the same builder, so calls can be chained. The public
 * wallet field gives access to the object being filled. Nothing is copied, so any other reference
 * to the same wallet sees each change at once, and calling a setter again replaces the earlier
 * value.
 */
package com.android.cts.gms.wallet;

import com.android.cts.gms.identity.intents.model.UserAddress;

public final class FullWalletBuilder {
    /**
     * This is the instance passed to the constructor; the builder keeps no state apart from it.
     */
    public final FullWallet wallet;

    // The byte argument only tells this package-visible constructor apart from the private one.
    FullWalletBuilder(FullWallet wallet, byte b) {
        this(wallet);
    }

    private FullWalletBuilder(FullWallet wallet) {
        this.wallet = wallet;
    }

    public final FullWalletBuilder setGoogleTransactionId(String googleTransactionId) {
        wallet.googleTransactionId = googleTransactionId;
        return this;
    }

    public final FullWalletBuilder setMerchantTransactionId(String merchantTransactionId) {
        wallet.merchantTransactionId = merchantTransactionId;
        return this;
    }

    public final FullWalletBuilder setProxyCard(ProxyCard proxyCard) {
        wallet.proxyCard = proxyCard;
        return this;
    }

    public final FullWalletBuilder setEmail(String email) {
        wallet.email = email;
        return this;
    }

    public final FullWalletBuilder setBillingAddress(Address billingAddress) {
        wallet.billingAddress = billingAddress;
        return this;
    }

    public final FullWalletBuilder setShippingAddress(Address shippingAddress) {
        wallet.shippingAddress = shippingAddress;
        return this;
    }

    /**
     * The caller's array is stored as it is, so later changes the caller makes to its elements
     * also show up in the wallet.
     */
    public final FullWalletBuilder setPaymentDescriptions(String[] paymentDescriptions) {
        wallet.paymentDescriptions = paymentDescriptions;
        return this;
    }

    /**
     * The buyer addresses take UserAddress, a different type from the Address used by
     * setBillingAddress and setShippingAddress, and they set separate fields.
     */
    public final FullWalletBuilder setBuyerBillingAddress(UserAddress buyerBillingAddress) {
        wallet.buyerBillingAddress = buyerBillingAddress;
        return this;
    }

    public final FullWalletBuilder setBuyerShippingAddress(UserAddress buyerShippingAddress) {
        wallet.buyerShippingAddress = buyerShippingAddress;
        return this;
    }
}
