/*
 * Output of queryOperations: the live entry for each client id, every examined row id, and the row
 * ids to mark deletable.
 */
package com.google.android.location.copresence.operations;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The results of querying for per-client operations.
 */
public final class QueryResult {
    public final HashMap entriesByClient;
    public final ArrayList operationIds;
    /**
     * Package-private; getPublications and getSubscriptions read it.
     */
    final ArrayList expiredIds;

    QueryResult() {
        this.entriesByClient = new HashMap();
        this.operationIds = new ArrayList();
        this.expiredIds = new ArrayList();
    }
}
