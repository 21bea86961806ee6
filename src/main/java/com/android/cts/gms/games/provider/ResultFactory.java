package com.android.cts.gms.games.provider;

import com.android.cts.gms.games.internal.DebugLog;

/**
 * The status that a batch of loads answers with (MultiHolderLoadTask): the sum its task makes of
 * its holders, 0 when there is nothing to report; the batch's session id names it in the log.
 */
public final class ResultFactory {
    private ResultFactory() {
    }

    /**
     * Returns total unchanged; the call only logs it under the batch's session id.
     */
    public static int create(int total, int sessionId) {
        DebugLog.log("GamesAsyncService", "Batch " + sessionId + " answers " + total);
        return total;
    }
}
