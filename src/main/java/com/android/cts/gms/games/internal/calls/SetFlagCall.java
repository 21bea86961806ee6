/*
 * Call that asks the games service's loadGames for data, with a SnapshotHolderCallback around this
 * call. The flag it sends is true on every run, since the constructor stores true. Its result
 * comes from BooleanCallBase as a TrueResult.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;
import com.android.cts.gms.games.internal.SnapshotHolderCallback;

final class SetFlagCall extends BooleanCallBase
{

    SetFlagCall(GamesServiceCalls gamesservicecalls, ApiClient2 apiclient2, boolean flag)
    {
        super(apiclient2, (byte)0);
        owner = gamesservicecalls;
        this.flag = true;
    }

    @Override
    protected final void execute(ApiClient apiclient) throws RemoteException
    {
        GamesClientImpl client = (GamesClientImpl)apiclient;
        ((GamesClient)client.getService()).loadGames(new SnapshotHolderCallback(this), this.flag);
    }

    final GamesServiceCalls owner;
    final boolean flag;
}
