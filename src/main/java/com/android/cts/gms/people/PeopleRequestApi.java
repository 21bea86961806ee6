/*
 * Declares profile loading for an account and user id in three forms: a plain load, one bounded by
 * a timeout in milliseconds, and one read from cache.
 */
package com.android.cts.gms.people;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

public abstract interface PeopleRequestApi
{
    public abstract PendingResult loadProfile(ApiClient2 googleApiClient, String account,
    		String userId);

    public abstract PendingResult loadProfileWithTimeout(ApiClient2 googleApiClient,
    		String account, String userId, long timeoutMillis);

    public abstract PendingResult loadProfileFromCache(ApiClient2 googleApiClient,
    		String account, String userId);
}
