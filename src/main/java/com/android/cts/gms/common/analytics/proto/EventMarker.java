/*
 * Declares an interface with no methods, so implementing it adds only a type and no behaviour.
 */
package com.android.cts.gms.common.analytics.proto;

public interface EventMarker {
}
