package com.android.cts.gms.wearable.internal;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.wearable.Node;

/** The status of a local node query and the node (null when it failed). */
public final class GetLocalNodeResultImpl implements ApiResult {

    private final Status status;
    /**
     * Null when the call failed.
     */
    private final Node node;

    public GetLocalNodeResultImpl(Status status, Node node) {
        this.status = status;
        this.node = node;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    /**
     * Check getStatus first; after a failure this is null.
     */
    public final Node getNode() {
        return this.node;
    }
}
