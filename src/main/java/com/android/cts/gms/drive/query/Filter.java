package com.android.cts.gms.drive.query;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A condition of a query; Filters makes them.
 */
public interface Filter extends SafeParcelable {
}
