/*
 * Player-list call that keeps an account name and a page size. When run, it asks GamesClientImpl
 * to load the players for that account, and ListCallBase turns its result into a ListResult.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.GamesClientImpl;

final class ConnectedCall extends ListCallBase
{

    ConnectedCall(GamesServiceCalls gamesservicecalls, ApiClient2 apiclient2, String s, int i)
    {
        super(apiclient2, (byte)0);
        owner = gamesservicecalls;
        accountName = s;
        pageSize = i;
    }

    /**
     * The cast throws ClassCastException unless the client given is a GamesClientImpl. InvitesCall
     * makes the same load, with false where this passes true.
     */
    @Override
    protected final void execute(ApiClient apiclient) throws RemoteException
    {
        ((GamesClientImpl)apiclient).loadPlayersForAccount(this, accountName, pageSize, true, false);
    }

    final GamesServiceCalls owner;
    final String accountName;
    final int pageSize;
}
