/*
 * Games call that PlayerClientImpl builds both to load and to refresh recent players. It sends a
 * count, a mode and two flags to the service, the reply goes to a quest-list callback bound to
 * this call, and a failure becomes a PlayerListResult.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;
import com.android.cts.gms.games.internal.QuestListCallback;

final class RecentPlayersOp extends PlayerListOp {
    final PlayerClientImpl outer;

    /**
     * PlayerClientImpl always passes 25 here and always passes false for extra. flag is true only
     * on the refresh path.
     */
    final int count;
    final int mode;
    final boolean flag;
    final boolean extra;

    RecentPlayersOp(final PlayerClientImpl playerClientImpl, final ApiClient2 apiClient, int count, int mode, boolean flag, boolean extra) {
        super(apiClient, (byte)0);
        this.outer = playerClientImpl;
        this.count = count;
        // the mode argument is ignored; the request always uses 7
        this.mode = 7;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    protected final void execute(final ApiClient apiClient) throws RemoteException {
        final GamesClientImpl client = (GamesClientImpl)apiClient;
        final int count = this.count;
        final int mode = this.mode;
        final boolean flag = this.flag;
        final boolean extra = this.extra;
        ((GamesClient)client.getService()).loadRecentPlayers(new QuestListCallback(this), count, mode, flag, extra);
    }
}
