package com.android.cts.gms.wallet.inapp;

import com.google.checkout.inapp.proto.d_2;

/**
 * Interface for CartDetailsView to delegate rendering to.
 */
public interface CartDetailsRenderer {
    /**
     * Render the line items of the cart.
     */
    void renderLineItems(d_2 response);

    /**
     * Render the total, delivery costs and additional charges of the cart.
     */
    void renderTotals(d_2 response);
}
