/*
 * Base for calls whose result is a StatusDataResult: createResult pairs this call with the status
 * it is given, so subclasses such as LoadFlaggedPlayersCall only supply execute.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.GamesApiCall;

abstract class StatusResultCallBase extends GamesApiCall
{

    @Override
    public final ApiResult createResult(Status status)
    {
        return new StatusDataResult(this, status);
    }

    private StatusResultCallBase(ApiClient2 apiclient2)
    {
        super(apiclient2);
    }

    StatusResultCallBase(ApiClient2 apiclient2, byte byte0)
    {
        this(apiclient2);
    }
}
