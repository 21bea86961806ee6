/*
 * Result type for state stream calls; it adds nothing to ApiResult.
 */
package com.android.cts.gms.contextmanager.statestream;

import com.android.cts.gms.common.api.ApiResult;

public abstract interface StateStreamResult
  extends ApiResult
{
}
