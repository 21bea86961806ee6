/*
 * Declares an empty interface that requires no methods of its implementers.
 */
package com.google.checkout.inapp.proto.detail;

public interface MerchantStore {
}
