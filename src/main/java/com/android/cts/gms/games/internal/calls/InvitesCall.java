/*
 * Player-list call for an account and a page size. On execute it loads players for the account
 * through GamesClientImpl, with false as both trailing arguments, since the flag field is always
 * stored as false.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.GamesClientImpl;

final class InvitesCall extends ListCallBase
{

    InvitesCall(GamesServiceCalls gamesservicecalls, ApiClient2 apiclient2, String s, int i, boolean flag)
    {
        super(apiclient2, (byte)0);
        owner = gamesservicecalls;
        accountName = s;
        pageSize = i;
        this.flag = false;
    }

    /**
     * The cast throws ClassCastException unless the client given is a GamesClientImpl.
     */
    @Override
    protected final void execute(ApiClient apiclient) throws RemoteException
    {
        ((GamesClientImpl)apiclient).loadPlayersForAccount(this, accountName, pageSize, false, flag);
    }

    final GamesServiceCalls owner;
    final String accountName;
    final int pageSize;
    final boolean flag;
}
