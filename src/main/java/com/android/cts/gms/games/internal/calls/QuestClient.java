/*
 * Implements EmptyIds for quests in two ways. The load methods wrap their arguments in call
 * objects handed to the ApiClient2, while the listener and reward methods talk to the games
 * service at once. The direct methods get the client through Games.getClient with false, return
 * without action when it is null, and otherwise pass client.clientToken with each request. A
 * RemoteException from the service is logged under the GamesClientImpl tag and swallowed.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ListenerHolder;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.games.Games;
import com.android.cts.gms.games.internal.DebugLog;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;
import com.android.cts.gms.games.internal.QuestLoadedCallback;
import com.android.cts.gms.games.quest.EmptyIds;
import com.android.cts.gms.games.quest.QuestListener;

public final class QuestClient
  implements EmptyIds
{

    @Override
    public final void registerQuestListener(ApiClient2 apiclient2, QuestListener questlistener)
    {
        GamesClientImpl client = Games.getClient(apiclient2, false);
        // A null client means the listener is not registered with apiclient2 either, since that
        // step comes after this check.
        if(client == null)
            return;
        // The listener is registered with apiclient2 before the remote call, and
        // QuestLoadedCallback wraps the holder that this returns.
        ListenerHolder holder = apiclient2.registerListener(questlistener);
        try
        {
            QuestLoadedCallback callback = new QuestLoadedCallback(holder);
            ((GamesClient)client.getService()).registerQuestListener(callback, client.clientToken);
        }
        catch(RemoteException remoteexception)
        {
            DebugLog.d("GamesClientImpl", "service died");
        }
    }

    @Override
    public final void unregisterQuestListeners(ApiClient2 apiclient2)
    {
        GamesClientImpl client = Games.getClient(apiclient2, false);
        if(client == null)
            return;
        try
        {
            ((GamesClient)client.getService()).unregisterQuestListener(client.clientToken);
        }
        catch(RemoteException remoteexception)
        {
            DebugLog.d("GamesClientImpl", "service died");
        }
    }

    @Override
    public final PendingResult loadQuestByName(ApiClient2 apiclient2, String s)
    {
        // Like loadGamesByState in GamesServiceCalls, this goes through execute rather than
        // enqueue.
        return apiclient2.execute(new QuestNameCall(this, apiclient2, s));
    }

    @Override
    public final PendingResult loadQuestsByStates(ApiClient2 apiclient2, int ai[], boolean flag)
    {
        // QuestStatesCall always sends 0 as its per-page count to the service.
        return apiclient2.enqueue(new QuestStatesCall(this, apiclient2, ai, 0, flag));
    }

    @Override
    public final PendingResult loadQuestsByIds(ApiClient2 apiclient2, String... as)
    {
        return apiclient2.enqueue(new QuestIdsCall(this, apiclient2, false, as));
    }

    @Override
    public final PendingResult loadQuestsByStatesAndTypes(ApiClient2 apiclient2, String s, String s1, int ai[], boolean flag)
    {
        // Both strings, the state array, a 0 and the flag are handed to LoadRoomsCall unchanged.
        return apiclient2.enqueue(new LoadRoomsCall(this, apiclient2, s, s1, ai, 0, flag));
    }

    @Override
    public final PendingResult loadQuestsByNames(ApiClient2 apiclient2, String s, String s1, String... as)
    {
        return apiclient2.enqueue(new LoadPlayersCall(this, apiclient2, s, s1, false, as));
    }

    @Override
    public final void registerQuestListenerWithTag(ApiClient2 apiclient2, QuestListener questlistener, String s)
    {
        GamesClientImpl client = Games.getClient(apiclient2, false);
        if(client == null)
            return;
        ListenerHolder holder = apiclient2.registerListener(questlistener);
        try
        {
            // Same steps as registerQuestListener, except the tag s goes to
            // registerTaggedQuestListener along with the token.
            QuestLoadedCallback callback = new QuestLoadedCallback(holder);
            ((GamesClient)client.getService()).registerTaggedQuestListener(callback, client.clientToken, s);
        }
        catch(RemoteException remoteexception)
        {
            DebugLog.d("GamesClientImpl", "service died");
        }
    }

    @Override
    public final void claimQuestReward(ApiClient2 apiclient2, String s)
    {
        // No PendingResult is returned, so a missing client or a RemoteException leaves the caller
        // with no sign that the claim did not go through.
        GamesClientImpl client = Games.getClient(apiclient2, false);
        if(client == null)
            return;
        try
        {
            ((GamesClient)client.getService()).claimQuestReward(client.clientToken, s);
        }
        catch(RemoteException remoteexception)
        {
            DebugLog.d("GamesClientImpl", "service died");
        }
    }
}
