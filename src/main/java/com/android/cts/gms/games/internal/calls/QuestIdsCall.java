/*
 * Quest-buffer call that, on execute, flushes the client's requestQueue and then asks the games
 * service's loadQuestsByIds for the stored ids, with a PlayerHolderCallback around this call. The
 * flag sent is false on every run, since the constructor stores false.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;
import com.android.cts.gms.games.internal.PlayerHolderCallback;

final class QuestIdsCall extends QuestBufferCallBase
{

    QuestIdsCall(QuestClient questclient, ApiClient2 apiclient2, boolean flag, String as[])
    {
        super(apiclient2, (byte)0);
        owner = questclient;
        this.flag = false;
        // The array is kept by reference, so changes the caller makes to it before execute runs
        // show up in the request.
        questIds = as;
    }

    @Override
    protected final void execute(ApiClient apiclient) throws RemoteException
    {
        GamesClientImpl client = (GamesClientImpl)apiclient;
        boolean flag = this.flag;
        String as[] = questIds;
        client.requestQueue.flush();
        ((GamesClient)client.getService()).loadQuestsByIds(new PlayerHolderCallback(this), as, flag);
    }

    final QuestClient owner;
    final boolean flag;
    final String questIds[];
}
