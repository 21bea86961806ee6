package com.android.cts.gms.lockbox;

import com.android.cts.gms.common.api.ApiResult;

/**
 * The result of reading an account's lockbox state: its status and its two flags.
 */
public interface StateResult extends ApiResult, Status2 {
}
