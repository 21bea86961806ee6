package com.android.cts.gms.people.internal.calls;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.people.PeopleRequestApi;

/** The request API (PeopleApis.REQUEST_API): the people service serves no profile call. */
public final class PeopleRequestApiImpl implements PeopleRequestApi {
    @Override
    public PendingResult loadProfile(ApiClient2 client, String account, String userId) {
        // None of the calls makes a binder call. Each fails with status 8 naming the method, and
        // the timeout and cache variants ignore their extra arguments.
        return UnservedCall.enqueue(client, "loadProfile");
    }

    @Override
    public PendingResult loadProfileWithTimeout(ApiClient2 client, String account, String userId,
            long timeoutMillis) {
        return UnservedCall.enqueue(client, "loadProfileWithTimeout");
    }

    @Override
    public PendingResult loadProfileFromCache(ApiClient2 client, String account, String userId) {
        return UnservedCall.enqueue(client, "loadProfileFromCache");
    }
}
