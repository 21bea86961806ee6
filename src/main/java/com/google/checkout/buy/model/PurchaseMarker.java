/*
 * Declares an empty interface with no methods or constants, so implementing it adds no behavior.
 */
package com.google.checkout.buy.model;

public interface PurchaseMarker {}
