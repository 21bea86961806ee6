package com.android.cts.gms.games.request;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Releasable;

/** The result of updating game requests; released when read. */
public interface GameRequestUpdateResult extends ApiResult, Releasable {
}
