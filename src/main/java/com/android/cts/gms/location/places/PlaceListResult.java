/*
 * Pairs a status with a raw results list; both are kept as passed, with no copy or null check, and
 * the list is public.
 */
package com.android.cts.gms.location.places;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.ApiResult;

import java.util.List;

public final class PlaceListResult implements ApiResult {
    private final Status status;
    public final List results;

    public PlaceListResult(Status status, List results) {
        this.status = status;
        this.results = results;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
