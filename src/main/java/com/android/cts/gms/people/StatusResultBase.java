package com.android.cts.gms.people;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

/**
 * Base people call whose result for a status is the status itself.
 */
public abstract class StatusResultBase extends PeopleBaseResult
{
    /**
     * Passes the client straight to the people base call without extra setup.
     */
    public StatusResultBase(ApiClient2 googleApiClient)
    {
        super(googleApiClient);
    }

    /**
     * Final so subclasses cannot change this: the result of a call is the status object itself,
     * with no wrapping.
     */
    @Override
    protected final ApiResult toResult(Status status) 
    {
        return status;
    }
}
