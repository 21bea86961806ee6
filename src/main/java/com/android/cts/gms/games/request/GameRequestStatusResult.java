package com.android.cts.gms.games.request;

import com.android.cts.gms.common.api.ApiResult;

/** The status of a game request call. */
public interface GameRequestStatusResult extends ApiResult {
}
