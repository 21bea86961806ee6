package com.android.cts.gms.people.identity;

import android.content.Context;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

/** The identity API (PeopleApis.IDENTITY_API): loads persons, as the caller's converter makes them. */
public interface IdentityApi {
    /**
     * Loads one person (by qualified id) of the account's owner (or its page's); the result is a
     * final PersonBufferResult holding what the converter made of the person's row (none when the
     * owner has no such person). The converter is given the context.
     */
    PendingResult loadPerson(ApiClient2 client, Context context, String account, String pageId, String qualifiedId,
            PersonConverter converter);
}
