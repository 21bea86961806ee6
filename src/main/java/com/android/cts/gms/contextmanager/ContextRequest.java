/*
 * Marker interface that declares no members and serves only as a type.
 */
package com.android.cts.gms.contextmanager;

public interface ContextRequest {
}
