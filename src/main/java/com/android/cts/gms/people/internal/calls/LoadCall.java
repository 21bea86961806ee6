package com.android.cts.gms.people.internal.calls;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.people.PeopleBaseResult;
import com.android.cts.gms.people.internal.Info;
import com.android.cts.gms.people.internal.PeopleCallbackAdapter;
import com.android.cts.gms.people.internal.PeopleClient;

/** A people load over the client's binder; the service's holder becomes the LoadResult. */
abstract class LoadCall extends PeopleBaseResult {
    LoadCall(ApiClient2 client) {
        super(client);
    }

    /** Makes the binder call, answering to the callback. */
    abstract void load(PeopleClient client, Info callbacks) throws RemoteException;

    @Override
    protected final void perform(ApiClient client) throws RemoteException {
        // The result is set from the service's callback, not when perform returns.
        load((PeopleClient) client, new PeopleCallbackAdapter() {
            @Override
            public void onDataHolder(int statusCode, Bundle resolution, DataHolder holder) {
                // The holder passes to the result. Releasing the result closes it.
                setResult(new LoadResult(PeopleClient.toStatus(statusCode, resolution), holder));
            }
        });
    }

    @Override
    protected final ApiResult toResult(Status status) {
        // Failure results carry no holder, so getModelGroup returns null and release does nothing.
        return new LoadResult(status, null);
    }
}
