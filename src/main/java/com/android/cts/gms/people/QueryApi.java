/*
 * Declares two query calls on a client: one driven by a Bundle of parameters, and one for an
 * account described by QueryOptions.
 */
package com.android.cts.gms.people;

import android.os.Bundle;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

public abstract interface QueryApi
{
    public abstract PendingResult queryBundle(ApiClient2 googleApiClient, Bundle params);

    public abstract PendingResult queryPeople(ApiClient2 googleApiClient,
    		String account, String optionStr, QueryOptions queryOptions);
}
