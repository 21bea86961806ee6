/*
 * Player-list call that, on execute, loads the "nearby" player collection for the stored account
 * and page size through GamesClientImpl, with false as the last argument.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.GamesClientImpl;

final class NearbyPlayersCall extends ListCallBase
{

    NearbyPlayersCall(GamesServiceCalls gamesservicecalls, ApiClient2 apiclient2, String s, int i)
    {
        super(apiclient2, (byte)0);
        owner = gamesservicecalls;
        accountName = s;
        pageSize = i;
    }

    /**
     * The collection name is a fixed literal; PlayedWithCall calls the same method with
     * "played_with".
     */
    @Override
    protected final void execute(ApiClient apiclient) throws RemoteException
    {
        ((GamesClientImpl)apiclient).loadPlayerCollection(this, "nearby", accountName, pageSize, false);
    }

    final GamesServiceCalls owner;
    final String accountName;
    final int pageSize;
}
