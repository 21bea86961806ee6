/*
 * Holds a status and a node list exactly as passed to the constructor and returns both unchanged;
 * this class neither copies nor null-checks either value.
 */
package com.android.cts.gms.wearable.internal;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.wearable.NodesResult;

import java.util.List;

public final class GetConnectedNodesResult implements NodesResult {

    private final Status status;
    private final List nodes;

    public GetConnectedNodesResult(Status statusCode, List nodeList) {
        this.status = statusCode;
        this.nodes = nodeList;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final List getNodes() {
        return this.nodes;
    }
}
