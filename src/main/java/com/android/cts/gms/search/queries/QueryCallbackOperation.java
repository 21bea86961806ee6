/*
 * Adds IPC delivery to QueryOperation: the query is run by the inherited execute, and its
 * QueryCall$Response is passed to deliverQueryResults on the caller's callback. QueryServiceImpl
 * builds it with a session taken from the request's spec.
 */
package com.android.cts.gms.search.queries;

import android.os.RemoteException;

import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.icing.impl.session.IcingSession;
import com.android.cts.gms.search.queries.ipc.SearchQueriesCallbacks;

final class QueryCallbackOperation extends QueryOperation {

    final SearchQueriesCallbacks callback;
    final QueryServiceImpl owner;

    QueryCallbackOperation(QueryServiceImpl queryServiceImpl, IcingService icingService, String callerName, QueryCall$Request request, IcingSession icingSession, SearchQueriesCallbacks searchQueriesCallbacks) {
        super(icingService, callerName, request, icingSession);
        this.owner = queryServiceImpl;
        this.callback = searchQueriesCallbacks;
    }

    @Override
    public final void deliverResult(Object result) throws RemoteException {
        // The result must be a QueryCall$Response or the cast throws; RemoteException from the
        // callback propagates.
        this.callback.deliverQueryResults((QueryCall$Response) result);
    }
}
