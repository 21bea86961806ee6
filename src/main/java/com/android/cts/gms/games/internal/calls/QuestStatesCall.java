/*
 * Quest-buffer call that, on execute, flushes the client's requestQueue. It then asks the games
 * service's loadQuestsByStates for the stored states, a per-page count and the flag, with a
 * PlayerHolderCallback around this call. The per-page count is 0 on every run, as the constructor
 * stores 0.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;
import com.android.cts.gms.games.internal.PlayerHolderCallback;

final class QuestStatesCall extends QuestBufferCallBase
{

    QuestStatesCall(QuestClient questclient, ApiClient2 apiclient2, int ai[], int i, boolean flag)
    {
        super(apiclient2, (byte)0);
        owner = questclient;
        // The states array is kept by reference, so later changes by the caller reach the request.
        questStates = ai;
        questsPerPage = 0;
        this.flag = flag;
    }

    @Override
    protected final void execute(ApiClient apiclient) throws RemoteException
    {
        GamesClientImpl client = (GamesClientImpl)apiclient;
        int ai[] = questStates;
        int i = questsPerPage;
        boolean flag = this.flag;
        client.requestQueue.flush();
        ((GamesClient)client.getService()).loadQuestsByStates(new PlayerHolderCallback(this), ai, i, flag);
    }

    final QuestClient owner;
    final int questStates[];
    final int questsPerPage;
    final boolean flag;
}
