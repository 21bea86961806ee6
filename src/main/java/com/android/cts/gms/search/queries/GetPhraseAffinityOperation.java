/*
 * Connects GetPhraseAffinityTask to the caller's IPC callback, so the result of the inherited task
 * is returned through deliverPhraseAffinity. QueryServiceImpl creates and schedules it.
 */
package com.android.cts.gms.search.queries;

import android.os.RemoteException;

import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.search.queries.ipc.SearchQueriesCallbacks;

final class GetPhraseAffinityOperation extends GetPhraseAffinityTask {

    final SearchQueriesCallbacks callback;
    final QueryServiceImpl owner;

    GetPhraseAffinityOperation(QueryServiceImpl queryServiceImpl, IcingService icingService, String callerName, GetPhraseAffinityCall$Request request, SearchQueriesCallbacks searchQueriesCallbacks) {
        super(icingService, callerName, request);
        this.owner = queryServiceImpl;
        this.callback = searchQueriesCallbacks;
    }

    @Override
    public final void deliverResult(Object result) throws RemoteException {
        // The result must be a GetPhraseAffinityCall$Response or the cast throws; RemoteException
        // from the callback propagates.
        this.callback.deliverPhraseAffinity((GetPhraseAffinityCall$Response) result);
    }
}
