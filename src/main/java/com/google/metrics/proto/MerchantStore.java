/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package com.google.metrics.proto;

public interface MerchantStore {
}
