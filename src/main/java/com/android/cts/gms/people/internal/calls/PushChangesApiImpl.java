package com.android.cts.gms.people.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.server.FavaDiagnosticsEntity;
import com.android.cts.gms.people.PushChangesApi;
import com.android.cts.gms.people.internal.Info;
import com.android.cts.gms.people.internal.PeopleClient;

import java.util.List;

/**
 * The owners API (PeopleApis.OWNERS_API): pushChanges loads the owners of the account (of every
 * device account for null) from the people service; the service serves none of the other calls.
 */
public final class PushChangesApiImpl implements PushChangesApi {
    @Override
    public PendingResult pushChanges(ApiClient2 client, final String account, String optionStr) {
        // Only loads owners; nothing is pushed, and optionStr is ignored.
        return client.enqueue(new LoadCall(client) {
            @Override
            void load(PeopleClient people, Info callbacks) throws RemoteException {
                // false leaves pages out of the load.
                people.loadOwners(callbacks, false, account);
            }
        });
    }

    @Override
    public PendingResult pushChangesWithLists(ApiClient2 client, String account, String optionStr,
            String changelistId, List avatarFilenames) {
        // The change list, avatar files and ids are never sent. This and the other pushChanges
        // variants fail with status 8 without a binder call.
        return UnservedCall.enqueue(client, "pushChangesWithLists");
    }

    @Override
    public PendingResult pushChangesWithListsAndIds(ApiClient2 client, String account,
            String optionStr, String changelistId, List avatarFilenames, List avatarIds) {
        return UnservedCall.enqueue(client, "pushChangesWithListsAndIds");
    }

    @Override
    public PendingResult pushChangesWithCircle(ApiClient2 client, String account, String optionStr,
            String circleId) {
        return UnservedCall.enqueue(client, "pushChangesWithCircle");
    }

    @Override
    public PendingResult pushChangesWithDiagnostics(ApiClient2 client, String account,
            String optionStr, String changelistId, List avatarFilenames, List avatarIds,
            FavaDiagnosticsEntity diagnosticsProto) {
        return UnservedCall.enqueue(client, "pushChangesWithDiagnostics");
    }

    /**
     * Fails with status 8 like refreshContacts and clearContacts; no contacts are touched.
     */
    @Override
    public PendingResult deleteContacts(ApiClient2 client, String account, String optionStr) {
        return UnservedCall.enqueue(client, "deleteContacts");
    }

    @Override
    public PendingResult refreshContacts(ApiClient2 client, String account, String optionStr) {
        return UnservedCall.enqueue(client, "refreshContacts");
    }

    @Override
    public PendingResult clearContacts(ApiClient2 client, String account, String optionStr) {
        return UnservedCall.enqueue(client, "clearContacts");
    }
}
