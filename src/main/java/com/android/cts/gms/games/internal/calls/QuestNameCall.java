/*
 * Quest call that, on execute, flushes the client's requestQueue and then asks the games service's
 * loadQuestByName for the stored name, with a ClaimHolderCallback around this call.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.ClaimHolderCallback;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;

final class QuestNameCall extends QuestCallBase
{

    QuestNameCall(QuestClient questclient, ApiClient2 apiclient2, String s)
    {
        super(apiclient2, (byte)0);
        owner = questclient;
        questName = s;
    }

    @Override
    protected final void execute(ApiClient apiclient) throws RemoteException
    {
        GamesClientImpl client = (GamesClientImpl)apiclient;
        String s = questName;
        // The flush comes before the name lookup is sent, in the same order as in QuestIdsCall and
        // QuestStatesCall.
        client.requestQueue.flush();
        ((GamesClient)client.getService()).loadQuestByName(new ClaimHolderCallback(this), s);
    }

    final QuestClient owner;
    final String questName;
}
