package com.android.cts.gms.common.server.response;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A FastJsonResponse that is also written as a safe parcel by its own creator.
 */
public abstract class FastSafeParcelableJsonResponse extends FastJsonResponse
        implements SafeParcelable {
}
