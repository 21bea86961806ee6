/*
 * Declares an empty interface with no methods, constants or supertypes.
 */
package com.android.cts.gms.nearby.proto;

public interface MerchantStore {
}
