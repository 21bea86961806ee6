/*
 * Implements PlayersApi. Each load request becomes a call object that keeps this instance as owner
 * plus the arguments, and is handed to the ApiClient2; the remote work happens later in that
 * object's execute. The other methods use the client from Games.getClient directly, and the one
 * that passes false returns quietly when it gets null.
 */
package com.android.cts.gms.games.internal.calls;

import android.content.Intent;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.games.Games;
import com.android.cts.gms.games.Player;
import com.android.cts.gms.games.PlayersApi;
import com.android.cts.gms.games.internal.DebugLog;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;

import java.util.ArrayList;

public final class GamesServiceCalls
  implements PlayersApi
{

    @Override
    public final String getCurrentGameName(ApiClient2 apiclient2)
    {
        return Games.getClient(apiclient2).getCurrentGameName();
    }

    /**
     * Reads from the client that Games.getClient returns; no remote round trip is made here.
     */
    @Override
    public final Player getCurrentPlayer(ApiClient2 apiclient2)
    {
        return Games.getClient(apiclient2).getCurrentPlayer();
    }

    /**
     * Queues an InvitesCall that, once run, loads players for account s with page size i.
     */
    @Override
    public final PendingResult loadAchievements(ApiClient2 apiclient2, String s, int i)
    {
        return apiclient2.enqueue(new InvitesCall(this, apiclient2, s, i, false));
    }

    @Override
    public final PendingResult loadEvents(ApiClient2 apiclient2, String s, int i)
    {
        // The same account load through ConnectedCall, whose execute sends true, false as the two
        // trailing flags.
        return apiclient2.enqueue(new ConnectedCall(this, apiclient2, s, i));
    }

    @Override
    public final PendingResult loadFriends(ApiClient2 apiclient2, boolean flag)
    {
        return apiclient2.enqueue(new StringArrayFlagCall(this, apiclient2, flag));
    }

    @Override
    public final PendingResult loadGames(ApiClient2 apiclient2)
    {
        return apiclient2.enqueue(new SetFlagCall(this, apiclient2, true));
    }

    /**
     * Unlike its neighbours, this hands the call to execute rather than enqueue. Since SetMuteCall
     * passes the Status through, the result is that Status itself.
     */
    @Override
    public final PendingResult loadGamesByState(ApiClient2 apiclient2, boolean flag)
    {
        return apiclient2.execute(new SetMuteCall(this, apiclient2, flag));
    }

    @Override
    public final PendingResult loadGamesPage(ApiClient2 apiclient2, int i, boolean flag)
    {
        return apiclient2.enqueue(new NearbyFilterCall(this, apiclient2, i, flag));
    }

    @Override
    public final PendingResult loadPlayers(ApiClient2 apiclient2, ArrayList arraylist)
    {
        // The list is copied into a String array of the list's size. A null list throws
        // NullPointerException, and an element that is not a String makes toArray throw
        // ArrayStoreException.
        return apiclient2.enqueue(new StringArrayCall(this, apiclient2, (String[])arraylist.toArray(new String[arraylist.size()])));
    }

    @Override
    public final PendingResult loadPlayerScores(ApiClient2 apiclient2, String s, int i)
    {
        return apiclient2.enqueue(new NearbyPlayersCall(this, apiclient2, s, i));
    }

    @Override
    public final PendingResult loadPlayersSearch(ApiClient2 apiclient2, String s, boolean flag)
    {
        // Passes 4 as the page size, and PlayedWithCall also stores 4.
        return apiclient2.enqueue(new PlayedWithCall(this, apiclient2, s, 4, flag));
    }

    @Override
    public final PendingResult loadRequestsPage(ApiClient2 apiclient2, int i)
    {
        return apiclient2.enqueue(new PageCall(this, apiclient2, i));
    }

    @Override
    public final Intent getLaunchIntent(ApiClient2 apiclient2, String s)
    {
        Intent intent = Games.getClient(apiclient2).getLaunchIntent();
        // getLaunchIntent may return null; that null is returned unchanged and no package extra is
        // set.
        if(intent != null)
            intent.putExtra("com.android.cts.gms.games.GAME_PACKAGE_NAME", s);
        return intent;
    }

    @Override
    public final void setNotificationsEnabled(ApiClient2 apiclient2, boolean flag)
    {
        // When getClient returns null here, the setting is dropped and nothing is reported.
        GamesClientImpl client = Games.getClient(apiclient2, false);
        if(client == null)
            return;
        try
        {
            ((GamesClient)client.getService()).setNotificationsEnabled(flag);
        }
        catch(RemoteException remoteexception)
        {
            // The RemoteException is only logged, so the caller gets no sign that the setting
            // failed.
            DebugLog.d("GamesClientImpl", "service died");
        }
    }
}
