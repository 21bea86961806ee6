package com.android.cts.gms.wallet.inapp;

import com.google.checkout.inapp.proto.CheckoutResponse;

/**
 * Interface for CartDetailsView to delegate rendering to.
 */
public interface CartDetailsRenderer {
    /**
     * Render the line items of the cart.
     */
    void renderLineItems(CheckoutResponse response);

    /**
     * Render the total, delivery costs and additional charges of the cart.
     */
    void renderTotals(CheckoutResponse response);
}
