/*
 * Same pass-through as PassThroughBooleanCallBase, except that createResult is public: the Status
 * handed in is returned as the result, with nothing wrapped around it.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.GamesApiCall;

abstract class PassThroughCallBase extends GamesApiCall
{

    PassThroughCallBase(ApiClient2 apiclient2, byte byte0)
    {
        this(apiclient2);
    }

    @Override
    public final ApiResult createResult(Status status)
    {
        return status;
    }

    private PassThroughCallBase(ApiClient2 apiclient2)
    {
        super(apiclient2);
    }
}
