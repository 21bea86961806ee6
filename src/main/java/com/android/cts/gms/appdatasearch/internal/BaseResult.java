/*
 * Pairs a Status with an untyped payload. Subclasses cast the payload back to their own type in
 * their getters.
 */
package com.android.cts.gms.appdatasearch.internal;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

abstract class BaseResult implements ApiResult {
    private final Status status;
    protected final Object result;

    public BaseResult(Status status, Object obj) {
        this.status = status;
        this.result = obj;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
