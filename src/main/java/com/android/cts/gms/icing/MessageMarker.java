/*
 * Declares an empty interface with no methods or constants to implement.
 */
package com.android.cts.gms.icing;

public interface MessageMarker {
}
