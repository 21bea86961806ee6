/*
 * Declares an empty public interface that has no methods or constants.
 */
package com.android.cts.gms.security.snet;

public interface SnetTag {
}
