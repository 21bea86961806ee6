package com.android.cts.gms.people.internal.calls;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.people.QueryApi;
import com.android.cts.gms.people.QueryOptions;
import com.android.cts.gms.people.internal.Info;
import com.android.cts.gms.people.internal.PeopleClient;

/**
 * The query API (PeopleApis.QUERY_API): queryPeople loads the people of the account's owner (or of
 * the page optionStr names) whose name holds the query; the service serves no bundle query.
 */
public final class QueryApiImpl implements QueryApi {
    @Override
    public PendingResult queryBundle(ApiClient2 client, Bundle params) {
        // Fails with status 8 without a binder call.
        return UnservedCall.enqueue(client, "queryBundle");
    }

    @Override
    public PendingResult queryPeople(ApiClient2 client, final String account, final String optionStr,
            final QueryOptions queryOptions) {
        return client.enqueue(new LoadCall(client) {
            @Override
            void load(PeopleClient people, Info callbacks) throws RemoteException {
                // optionStr is sent as the page gaia id. A null queryOptions sends a null query.
                people.loadPeople(callbacks, account, optionStr, queryOptions == null ? null : queryOptions.query);
            }
        });
    }
}
