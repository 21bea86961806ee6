package com.android.cts.gms.games.request;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Releasable;

/** The result of a requests load: its status and the requests of each type. */
public interface GameRequestBufferResult extends ApiResult, Releasable {
    /**
     * One buffer per request type. Release the result only once you are done with its buffers.
     */
    GameRequestBuffer getBuffer(int type);
}
