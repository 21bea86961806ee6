package com.android.cts.gms.people;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.people.internal.PeopleCallbackAdapter;
import com.android.cts.gms.people.internal.PeopleClient;

/** Starring a person for the viewer's account, through the people service; the result is the status. */
public final class PeopleOps {
    private PeopleOps() {
    }

    public static PendingResult starPerson(ApiClient2 client, String account, String personId) {
        return star(client, account, personId, true);
    }

    public static PendingResult unstarPerson(ApiClient2 client, String account, String personId) {
        return star(client, account, personId, false);
    }

    /**
     * Both public calls end here; starred picks star or unstar. The page id is always passed as
     * null, so the change applies to the account's own owner and never to one of its pages.
     */
    private static PendingResult star(ApiClient2 client, final String account, final String personId,
            final boolean starred) {
        return client.enqueue(new StatusResultBase(client) {
            @Override
            protected void perform(ApiClient apiClient) throws RemoteException {
                ((PeopleClient) apiClient).starPerson(new PeopleCallbackAdapter() {
                    @Override
                    public void onBundle(int statusCode, Bundle resolution, Bundle content) {
                        // Only the status code and resolution make the result. The content bundle
                        // is not read.
                        setResult(PeopleClient.toStatus(statusCode, resolution));
                    }
                }, account, null, personId, starred);
            }
        });
    }
}
