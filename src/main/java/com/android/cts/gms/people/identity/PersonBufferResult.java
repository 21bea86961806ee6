package com.android.cts.gms.people.identity;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.data.DataBuffer;

/**
 * One result of a person load: a buffer of loaded persons. Results come in a chain: each one that
 * is not final hands on the next through getNextResult.
 */
public interface PersonBufferResult extends ApiResult {
    DataBuffer getPersonBuffer();

    /**
     * A caller reading the chain stops at the first result for which this is true.
     */
    boolean isFinalResult();

    PendingResult getNextResult();
}
