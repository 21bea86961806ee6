/*
 * Empty LocationApi implementation that declares no members of its own.
 */
package com.android.cts.gms.location.internal;

import com.android.cts.gms.location.LocationApi;

public final class DefaultLocationApi implements LocationApi {
}
