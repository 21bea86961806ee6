/*
 * Player-list call that keeps an array of ids and, on execute, sends them to the games service's
 * loadPlayersByIds with a GameHolderCallback around this call. GamesServiceCalls.loadPlayers
 * builds the array from a list.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.GameHolderCallback;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;

final class StringArrayCall extends ListCallBase
{

    StringArrayCall(GamesServiceCalls gamesservicecalls, ApiClient2 apiclient2, String as[])
    {
        super(apiclient2, (byte)0);
        owner = gamesservicecalls;
        // Kept by reference; loadPlayers passes a freshly allocated array, so that caller shares
        // it with no one.
        ids = as;
    }

    @Override
    protected final void execute(ApiClient apiclient) throws RemoteException
    {
        GamesClientImpl client = (GamesClientImpl)apiclient;
        String as[] = ids;
        ((GamesClient)client.getService()).loadPlayersByIds(new GameHolderCallback(this), as);
    }

    final GamesServiceCalls owner;
    final String ids[];
}
