package com.android.cts.gms.games.multiplayer.turnbased;

import android.os.Bundle;

import com.android.cts.gms.common.data.DataHolder;

/**
 * The matches of a load, by status: the service sends each status's holder under the status's
 * number (chosen); a status it did not send has no matches.
 */
public final class MatchesResponse {
    private final Bundle byStatus;

    public MatchesResponse(Bundle byStatus) {
        this.byStatus = byStatus;
    }

    public TurnBasedMatchBuffer getMatches(int status) {
        // Keys are the status as decimal text: status 1 is kept under "1".
        DataHolder holder = (DataHolder) byStatus.getParcelable(String.valueOf(status));
        // A status not sent becomes an empty holder, so a caller never gets null for any status.
        return new TurnBasedMatchBuffer(holder != null ? holder : DataHolder.empty(0));
    }
}
