package com.android.cts.gms.wallet.common;

import com.google.checkout.inapp.proto.CheckoutResponse;

import java.util.ArrayList;

/**
 * What the purchase review shows beside the server's answer: the cart read from the JWT (or
 * handed in by the merchant), the review title and a footer text; expanderItems collects the cart
 * view's expander steps.
 */
public final class DisplayHints {
    public final String footerText;
    /**
     * Not final, so the title can be set later; both parsers pass null.
     */
    public String reviewPurchaseTitle;
    public final CheckoutResponse checkoutResponse;
    /**
     * Starts empty and is filled after construction.
     */
    public final ArrayList expanderItems = new ArrayList();

    public DisplayHints(String footerText, String reviewPurchaseTitle,
            CheckoutResponse checkoutResponse) {
        this.footerText = footerText;
        this.reviewPurchaseTitle = reviewPurchaseTitle;
        this.checkoutResponse = checkoutResponse;
    }
}
