/*
 * Player-list call that, on execute, loads the "played_with" player collection for the stored
 * account through GamesClientImpl, passing the stored page size and flag.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.GamesClientImpl;

final class PlayedWithCall extends ListCallBase
{

    PlayedWithCall(GamesServiceCalls gamesservicecalls, ApiClient2 apiclient2, String s, int i, boolean flag)
    {
        super(apiclient2, (byte)0);
        owner = gamesservicecalls;
        accountName = s;
        // The page size is always 4 whatever i holds, so execute requests 4 per page.
        pageSize = 4;
        this.flag = flag;
    }

    @Override
    protected final void execute(ApiClient apiclient) throws RemoteException
    {
        ((GamesClientImpl)apiclient).loadPlayerCollection(this, "played_with", accountName, pageSize, flag);
    }

    final GamesServiceCalls owner;
    final String accountName;
    final int pageSize;
    final boolean flag;
}
