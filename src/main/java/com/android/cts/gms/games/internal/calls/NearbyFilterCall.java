/*
 * Player-list call that keeps a page size and a flag. On execute it calls
 * GamesClientImpl.loadPlayersPage with that size, false as the third argument and the flag last.
 * PageCall uses the same method with true, false.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.GamesClientImpl;

final class NearbyFilterCall extends ListCallBase
{

    NearbyFilterCall(GamesServiceCalls gamesservicecalls, ApiClient2 apiclient2, int i, boolean flag)
    {
        super(apiclient2, (byte)0);
        owner = gamesservicecalls;
        pageSize = i;
        this.flag = flag;
    }

    @Override
    protected final void execute(ApiClient apiclient) throws RemoteException
    {
        ((GamesClientImpl)apiclient).loadPlayersPage(this, pageSize, false, flag);
    }

    final GamesServiceCalls owner;
    final int pageSize;
    final boolean flag;
}
