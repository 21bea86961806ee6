/*
 * Connects GetDocumentsTask to the caller's IPC callback, so the result of the inherited task goes
 * back through deliverDocuments. QueryServiceImpl creates and schedules it.
 */
package com.android.cts.gms.search.queries;

import android.os.RemoteException;

import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.search.queries.ipc.SearchQueriesCallbacks;

final class GetDocumentsOperation extends GetDocumentsTask {

    final SearchQueriesCallbacks callback;
    final QueryServiceImpl owner;

    GetDocumentsOperation(QueryServiceImpl queryServiceImpl, IcingService icingService, String callerName, GetDocumentsCall$Request request, SearchQueriesCallbacks searchQueriesCallbacks) {
        super(icingService, callerName, request);
        this.owner = queryServiceImpl;
        this.callback = searchQueriesCallbacks;
    }

    @Override
    public final void deliverResult(Object result) throws RemoteException {
        // Any result that is not a GetDocumentsCall$Response throws ClassCastException here, and a
        // RemoteException from the callback propagates to the caller.
        this.callback.deliverDocuments((GetDocumentsCall$Response) result);
    }
}
