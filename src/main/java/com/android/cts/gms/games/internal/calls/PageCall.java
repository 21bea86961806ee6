/*
 * Player-list call holding only a page size. On execute it calls GamesClientImpl.loadPlayersPage
 * with that size and the fixed flags true, false, the reverse of NearbyFilterCall's third
 * argument.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.GamesClientImpl;

final class PageCall extends ListCallBase
{

    PageCall(GamesServiceCalls gamesservicecalls, ApiClient2 apiclient2, int i)
    {
        super(apiclient2, (byte)0);
        owner = gamesservicecalls;
        pageSize = i;
    }

    @Override
    protected final void execute(ApiClient apiclient) throws RemoteException
    {
        ((GamesClientImpl)apiclient).loadPlayersPage(this, pageSize, true, false);
    }

    final GamesServiceCalls owner;
    final int pageSize;
}
