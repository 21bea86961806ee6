package com.android.cts.gms.drive.api.operations;

import com.android.cts.gms.common.data.DataHolder;

/**
 * A query's receiver: the Drive API service runs the query and hands it the entries found.
 */
public interface QueryOperation {
    /**
     * QueryOp closes the entries it is handed if its answer cannot reach the client.
     */
    void onQueryResult(DataHolder entries);
}
