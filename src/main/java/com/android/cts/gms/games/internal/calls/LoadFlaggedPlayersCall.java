/*
 * Call that asks the games service's loadFlaggedPlayers for data under a flag, with a
 * HolderResultCallback wrapping this call. StatusResultCallBase makes its result a
 * StatusDataResult.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;
import com.android.cts.gms.games.internal.HolderResultCallback;

final class LoadFlaggedPlayersCall extends StatusResultCallBase
{

    LoadFlaggedPlayersCall(GamesClientOps gamesclientops, ApiClient2 apiclient2, boolean flag)
    {
        super(apiclient2, (byte)0);
        owner = gamesclientops;
        this.flag = flag;
    }

    @Override
    protected final void execute(ApiClient apiclient) throws RemoteException
    {
        // getService is cast to GamesClient, so the service object must implement that interface
        // or a ClassCastException follows.
        GamesClientImpl client = (GamesClientImpl)apiclient;
        ((GamesClient)client.getService()).loadFlaggedPlayers(new HolderResultCallback(this), this.flag);
    }

    final GamesClientOps owner;
    final boolean flag;
}
