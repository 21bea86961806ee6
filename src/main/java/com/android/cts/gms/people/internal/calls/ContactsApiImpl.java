package com.android.cts.gms.people.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.people.CircleFilter;
import com.android.cts.gms.people.CirclesRequest;
import com.android.cts.gms.people.ContactsPageFilter;
import com.android.cts.gms.people.PeopleQueryApi;
import com.android.cts.gms.people.internal.Info;
import com.android.cts.gms.people.internal.PeopleClient;

/**
 * The contacts API (PeopleApis.CONTACTS_API): loadContacts loads the people of the account's
 * owner, or of its page when optionStr names the page's gaia id; the service serves none of the
 * other calls.
 */
public final class ContactsApiImpl implements PeopleQueryApi {
    @Override
    public PendingResult loadCirclesFor(ApiClient2 client, CirclesRequest model) {
        // Fails with status 8 without a binder call, as do the filtered and paged loads.
        return UnservedCall.enqueue(client, "loadCirclesFor");
    }

    @Override
    public PendingResult loadContacts(ApiClient2 client, final String account, final String optionStr) {
        return client.enqueue(new LoadCall(client) {
            @Override
            void load(PeopleClient people, Info callbacks) throws RemoteException {
                // optionStr is sent as the page gaia id. The query is null.
                people.loadPeople(callbacks, account, optionStr, null);
            }
        });
    }

    @Override
    public PendingResult loadContactsFiltered(ApiClient2 client, String account, String optionStr,
            CircleFilter circleFilter) {
        return UnservedCall.enqueue(client, "loadContactsFiltered");
    }

    @Override
    public PendingResult loadContactsPaged(ApiClient2 client, String account, String optionStr,
            ContactsPageFilter filter) {
        return UnservedCall.enqueue(client, "loadContactsPaged");
    }
}
