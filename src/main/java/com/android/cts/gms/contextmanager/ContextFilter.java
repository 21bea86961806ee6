/*
 * Marker type for subscription filters; SubscribeOperation2 casts it back to
 * ContextDataFilterImpl.
 */
package com.android.cts.gms.contextmanager;

public interface ContextFilter {
}
