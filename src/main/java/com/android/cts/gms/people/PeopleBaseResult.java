/*
 * Base for people calls that fixes the API argument to PeopleApis.API, so subclasses supply only
 * the client.
 */
package com.android.cts.gms.people;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiMethodImpl;

/**
 * Base for people related API calls.
 */
public abstract class PeopleBaseResult extends ApiMethodImpl
{
    public PeopleBaseResult(ApiClient2 googleApiClient)
    {
        super(PeopleApis.API, googleApiClient);
    }
}
