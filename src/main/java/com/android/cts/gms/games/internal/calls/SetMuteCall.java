/*
 * Call that sends the stored flag to the games service's setMuted, with a StatusResultCallback
 * around this call. As a PassThroughBooleanCallBase, its result is the Status itself.
 * GamesServiceCalls.loadGamesByState creates it and passes it to execute.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;
import com.android.cts.gms.games.internal.StatusResultCallback;

final class SetMuteCall extends PassThroughBooleanCallBase
{

    SetMuteCall(GamesServiceCalls gamesservicecalls, ApiClient2 apiclient2, boolean flag)
    {
        super(apiclient2, (byte)0);
        owner = gamesservicecalls;
        this.flag = flag;
    }

    @Override
    protected final void execute(ApiClient apiclient) throws RemoteException
    {
        GamesClientImpl client = (GamesClientImpl)apiclient;
        ((GamesClient)client.getService()).setMuted(new StatusResultCallback(this), this.flag);
    }

    final GamesServiceCalls owner;
    final boolean flag;
}
