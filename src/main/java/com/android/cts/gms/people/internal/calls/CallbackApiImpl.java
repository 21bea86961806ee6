package com.android.cts.gms.people.internal.calls;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.people.CallbackApi;
import com.android.cts.gms.people.ResultCallback;
import com.android.cts.gms.people.StatusResultBase;
import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.people.internal.PeopleCallbackAdapter;
import com.android.cts.gms.people.internal.PeopleClient;

/**
 * The callback API (PeopleApis.CALLBACK_API): registers a listener of people data changes with the
 * service, of every account, or of one account and page in the scopes nextPageType names; each
 * change calls the listener's onResult.
 */
public final class CallbackApiImpl implements CallbackApi {
    @Override
    public PendingResult registerCallback(ApiClient2 client, ResultCallback resultCallback) {
        // Sends no account or page, with scopes -1.
        return register(client, resultCallback, null, null, -1);
    }

    @Override
    public PendingResult registerCallbackWithPage(ApiClient2 client, ResultCallback resultCallback,
            String account, String nextPageToken, int nextPageType) {
        // The page token is sent as the page gaia id and the page type as the scopes.
        return register(client, resultCallback, account, nextPageToken, nextPageType);
    }

    private static PendingResult register(ApiClient2 client, final ResultCallback listener,
            final String account, final String pageGaiaId, final int scopes) {
        return client.enqueue(new StatusResultBase(client) {
            @Override
            protected void perform(ApiClient apiClient) throws RemoteException {
                ((PeopleClient) apiClient).registerDataChangedListener(new PeopleCallbackAdapter() {
                    @Override
                    public void onBundle(int statusCode, Bundle resolution, Bundle content) {
                        // The change's status, resolution and content are dropped; the listener
                        // learns only that something changed.
                        listener.onResult();
                    }
                }, true, account, pageGaiaId, scopes);
                // Set once the binder call returns, not when a change arrives. A RemoteException
                // leaves it unset and propagates out of perform.
                setResult(Status.SUCCESS);
            }
        });
    }
}
