/*
 * Extends ApiResult without adding any methods of its own.
 */
package com.android.cts.gms.contextmanager;

import com.android.cts.gms.common.api.ApiResult;

public interface ContextResult extends ApiResult {
}
