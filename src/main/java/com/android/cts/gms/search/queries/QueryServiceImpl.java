/*
 * Serves the four search-query IPC calls by wrapping each request and callback in an operation
 * bound to this service and its callerName. The operation is handed to IcingService.schedule, and
 * the call returns without waiting for a result. Results reach the caller later through the
 * callback passed in. Only query needs extra setup: it builds a new IcingSession from the
 * request's query spec for each call.
 */
package com.android.cts.gms.search.queries;

import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.search.queries.ipc.SearchQueriesCallbacks;
import com.android.cts.gms.search.queries.ipc.SearchQueriesServiceStub;

public final class QueryServiceImpl extends SearchQueriesServiceStub {
    private final String callerName;
    private final IcingService icing;

    public QueryServiceImpl(IcingService icing, String callerName) {
        this.icing = icing;
        this.callerName = callerName;
    }

    @Override
    public final void getDocuments(GetDocumentsCall$Request request, SearchQueriesCallbacks searchQueriesCallbacks) {
        this.icing.schedule(new GetDocumentsOperation(this, this.icing, this.callerName, request, searchQueriesCallbacks));
    }

    @Override
    public final void getPhraseAffinity(GetPhraseAffinityCall$Request request, SearchQueriesCallbacks searchQueriesCallbacks) {
        this.icing.schedule(new GetPhraseAffinityOperation(this, this.icing, this.callerName, request, searchQueriesCallbacks));
    }

    @Override
    public final void globalQuery(GlobalQueryCall$Request request, SearchQueriesCallbacks searchQueriesCallbacks) {
        this.icing.schedule(new GlobalQueryOperation(this, this.icing, this.callerName, request, searchQueriesCallbacks));
    }

    @Override
    public final void query(QueryCall$Request request, SearchQueriesCallbacks searchQueriesCallbacks) {
        // Each query call gets its own session, whose flags come from request.querySpec; a null
        // spec gives flags 0.
        this.icing.schedule(new QueryCallbackOperation(this, this.icing, this.callerName, request, QueryOperation.createSession(request.querySpec), searchQueriesCallbacks));
    }
}
