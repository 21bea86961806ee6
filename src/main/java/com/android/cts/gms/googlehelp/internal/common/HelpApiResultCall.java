/*
 * Help call whose result is just its status: createResult returns the given Status itself as the
 * ApiResult.
 */
package com.android.cts.gms.googlehelp.internal.common;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

abstract class HelpApiResultCall extends HelpApiCall {

    @Override
    protected final ApiResult createResult(Status status) {
        return status;
    }

    public HelpApiResultCall(ApiClient2 client) {
        super(client);
    }

}
