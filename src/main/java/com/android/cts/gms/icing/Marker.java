/*
 * Declares an interface with no methods, so implementing it adds no behavior.
 */
package com.android.cts.gms.icing;

public interface Marker {
}
