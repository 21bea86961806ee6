/*
 * Declares an empty interface with no methods or constants of its own.
 */
package com.android.cts.gms.googlehelp.proto;

public interface MerchantStore {}
