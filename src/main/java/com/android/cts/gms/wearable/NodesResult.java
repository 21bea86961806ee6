package com.android.cts.gms.wearable;

import com.android.cts.gms.common.api.ApiResult;

import java.util.List;

/** The nodes a call found, with its status. */
public interface NodesResult extends ApiResult {
    /**
     * Check getStatus before reading the nodes.
     */
    List getNodes();
}
