/*
 * Base for Drive calls that return a set of resource ids; when one fails, its result holds the
 * status and a null set.
 */
package com.android.cts.gms.drive.internal;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

abstract class AbstractResourceIdSetCall extends DriveCall {
    /**
     * The only non-private constructor, so subclasses must pass a byte; it forwards to the private
     * constructor, which uses only the client.
     */
    AbstractResourceIdSetCall(ApiClient2 client, byte b) {
        this(client);
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        return new ResourceIdSetResultImpl(status, null, (byte) 0);
    }

    private AbstractResourceIdSetCall(ApiClient2 client) {
        super(client);
    }
}
