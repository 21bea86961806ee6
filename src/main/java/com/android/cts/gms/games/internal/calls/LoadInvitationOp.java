/*
 * Games call behind TurnBasedClientImpl.loadInvitation that asks the service for one invitation by
 * id. It reports through a badge-holder callback bound to this call, and a failure becomes a
 * TurnBasedStatusResult whose match is null.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.BadgeHolderCallback;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;

final class LoadInvitationOp extends TurnBasedOp {
    final TurnBasedClientImpl outer;
    final String id;

    LoadInvitationOp(final TurnBasedClientImpl turnBasedClient, final ApiClient2 apiClient2, final String id) {
        super(apiClient2, (byte)0);
        this.outer = turnBasedClient;
        this.id = id;
    }

    @Override
    protected final void execute(final ApiClient apiClient) throws RemoteException {
        final GamesClientImpl client = (GamesClientImpl)apiClient;
        String id = this.id;
        ((GamesClient)client.getService()).loadInvitation(new BadgeHolderCallback(this), id);
    }
}
