package com.android.cts.gms.drive.api.operations;

import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.QueryRequest;

/**
 * Lists entries (a folder's children among them) by the client's query, as QueryOp does.
 */
public final class ListChildrenOp extends QueryOp {
    /**
     * Runs exactly as QueryOp's form without event callbacks, so no listener is kept after the
     * answer.
     */
    public ListChildrenOp(DriveApiService client, QueryRequest request, DriveCallback callback) {
        super(client, request, callback);
    }
}
