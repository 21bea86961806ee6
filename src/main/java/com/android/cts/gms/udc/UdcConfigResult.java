package com.android.cts.gms.udc;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

/** The outcome of a UDC config request: its status and, on success, the config message. */
public final class UdcConfigResult implements ApiResult {
    private final Status status;
    private final Object data;

    public UdcConfigResult(Status status, Object data) {
        this.status = status;
        this.data = data;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    /**
     * Null on failure. On success it holds the ItemListResponse that the loader read.
     */
    public Object getData() {
        return data;
    }
}
