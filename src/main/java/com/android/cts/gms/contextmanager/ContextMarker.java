/*
 * Declares no methods and serves only as a named type.
 */
package com.android.cts.gms.contextmanager;

public interface ContextMarker {
}
