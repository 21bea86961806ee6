package com.google.android.location.copresence.server;

import com.android.cts.gms.common.api.Status;
import com.google.ad.proto.AdSlotEntry;

import java.util.HashSet;

/**
 * Told of the directives that a report's publications and subscriptions give (DirectiveHandler):
 * the report's status, the directives, whether they replace all earlier ones, and the operation
 * ids they came from.
 */
public interface ResultCallback2 {
    /**
     * ReportResponseHandler passes true as authoritative, along with the report's own operation id
     * set itself rather than a copy.
     */
    void onResults(Status status, AdSlotEntry[] directives, boolean authoritative, HashSet operationIds);
}
