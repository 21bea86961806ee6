/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package com.android.cts.gms.nearby.app.proto;

public interface MessageMarker {
}
