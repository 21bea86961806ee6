/*
 * Player-list call that, on execute, sends the stored flag to the games service's loadFriends with
 * a GameHolderCallback around this call. Through ListCallBase, its result is a ListResult.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.GameHolderCallback;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;

final class StringArrayFlagCall extends ListCallBase
{

    StringArrayFlagCall(GamesServiceCalls gamesservicecalls, ApiClient2 apiclient2, boolean flag)
    {
        super(apiclient2, (byte)0);
        owner = gamesservicecalls;
        this.flag = flag;
    }

    @Override
    protected final void execute(ApiClient apiclient) throws RemoteException
    {
        // The client is cast to GamesClientImpl and its service to GamesClient, as in the other
        // calls here.
        GamesClientImpl client = (GamesClientImpl)apiclient;
        ((GamesClient)client.getService()).loadFriends(new GameHolderCallback(this), this.flag);
    }

    final GamesServiceCalls owner;
    final boolean flag;
}
