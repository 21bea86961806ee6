/*
 * Base for games calls whose result is a TrueResult. Its createResult wraps the call itself
 * together with the status it is given, so each subclass only has to supply execute.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.GamesApiCall;

abstract class BooleanCallBase extends GamesApiCall
{

    @Override
    protected final ApiResult createResult(Status status)
    {
        return new TrueResult(this, status);
    }

    private BooleanCallBase(ApiClient2 apiclient2)
    {
        super(apiclient2);
    }

    BooleanCallBase(ApiClient2 apiclient2, byte byte0)
    {
        this(apiclient2);
    }
}
