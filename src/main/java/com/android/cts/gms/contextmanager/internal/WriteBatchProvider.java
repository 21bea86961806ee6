/*
 * An ApiResult that also exposes the WriteBatchImpl it carries.
 */
package com.android.cts.gms.contextmanager.internal;

import com.android.cts.gms.common.api.ApiResult;

public interface WriteBatchProvider
    extends ApiResult
{
	WriteBatchImpl getWriteBatch();
}
