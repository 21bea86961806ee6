package com.google.billing.checkout;

/**
 * Empty marker interface with no members; it adds no behaviour to implementers.
 */
public interface PurchaseMarker {
}
