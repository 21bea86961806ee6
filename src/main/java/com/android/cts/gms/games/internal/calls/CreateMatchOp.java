/*
 * Games call, submitted by TurnBasedClientImpl.createMatch, that asks the games service to create
 * a match from two id strings. Replies go to a badge-holder callback bound to this call, and a
 * failure becomes a TurnBasedStatusResult through TurnBasedOp.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.BadgeHolderCallback;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;

final class CreateMatchOp extends TurnBasedOp {
    final TurnBasedClientImpl outer;

    final String primaryId;
    final String secondaryId;

    CreateMatchOp(final TurnBasedClientImpl turnBasedClient, final ApiClient2 apiClient2, final String primaryId, final String secondaryId) {
        super(apiClient2, (byte)0);
        this.outer = turnBasedClient;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }

    @Override
    protected final void execute(final ApiClient apiClient) throws RemoteException {
        final GamesClientImpl client = (GamesClientImpl)apiClient;
        final String primaryId = this.primaryId;
        final String secondaryId = this.secondaryId;
        ((GamesClient)client.getService()).createMatch(new BadgeHolderCallback(this), primaryId, secondaryId);
    }
}
