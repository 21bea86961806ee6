/*
 * Turn-based multiplayer API over the games client. Methods that return a result wrap the request
 * in an op bound to this instance and pass it to the api client's submit or enqueue. The other
 * methods first fetch the GamesClientImpl with Games.getClient(..., false) and return silently
 * when it is null. The ones that reach the service log a RemoteException under "service died"
 * instead of rethrowing it, and listener methods register the MatchUpdateListener with the api
 * client before the remote call.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.api.ListenerHolder;
import com.android.cts.gms.games.Games;
import com.android.cts.gms.games.internal.DebugLog;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;
import com.android.cts.gms.games.internal.TurnBasedCallbacks;
import com.android.cts.gms.games.multiplayer.turnbased.MatchUpdateListener;
import com.android.cts.gms.games.multiplayer.turnbased.TurnBasedApi;

public final class TurnBasedClientImpl implements TurnBasedApi {
    public TurnBasedClientImpl() {
    }

    @Override
    public final void loadMatch(final ApiClient2 apiClient, final MatchUpdateListener callback) {
        GamesClientImpl manager = Games.getClient(apiClient, false);
        if (manager == null) {
            return;
        }
        ListenerHolder registered = apiClient.registerListener(callback);
        try {
            ((GamesClient)manager.getService()).loadMatch(new TurnBasedCallbacks(registered), manager.clientToken);
            return;
        }
        catch(RemoteException exceptionWrapper) {
            DebugLog.d("GamesClientImpl", "service died");
            return;
        }
    }

    @Override
    public final void disconnect(final ApiClient2 apiClient) {
        GamesClientImpl mgr = Games.getClient(apiClient, false);
        if(mgr == null) {
            return;
        }
        try {
            ((GamesClient)mgr.getService()).disconnect(mgr.clientToken);
            return;
        }
        catch(RemoteException remExc) {
            DebugLog.d("GamesClientImpl", "service died");
            return;
        }
    }

    @Override
    public final PendingResult loadMatchById(final ApiClient2 apiClient2, final String id) {
        return apiClient2.submit(new LoadMatchOp(this, apiClient2, id));
    }

    @Override
    public final PendingResult loadInvitation(final ApiClient2 apiClient2, final String id) {
        return apiClient2.submit(new LoadInvitationOp(this, apiClient2, id));
    }

    @Override
    public final void clearNotification(final ApiClient2 apiClient2, final String id) {
        final GamesClientImpl client = Games.getClient(apiClient2, false);
        if (client == null) {
            return;
        }
        client.clearNotification(id, 1);
    }

    @Override
    public final void dismissNotification(final ApiClient2 apiClient2, final String id) {
        final GamesClientImpl client = Games.getClient(apiClient2, false);
        if (client == null) {
            return;
        }
        client.dismissNotification(id, 1);
    }

    @Override
    public final void cancelMatch(final ApiClient2 apiClient2, final String id) {
        final GamesClientImpl client = Games.getClient(apiClient2, false);
        if (client == null) {
            return;
        }
        try {
            ((GamesClient)client.getService()).cancelMatch(id);
        }
        catch (RemoteException ex) {
            DebugLog.d("GamesClientImpl", "service died");
        }
    }

    @Override
    public final PendingResult loadMatches(final ApiClient2 apiClient2, final int[] types) {
        return this.loadMatches(apiClient2, 0, types);
    }

    @Override
    public final PendingResult loadMatches(final ApiClient2 apiClient2, final int mode, final int[] types) {
        return apiClient2.enqueue(new LoadMatchesOp(this, apiClient2, mode, types));
    }

    @Override
    public final PendingResult createMatch(final ApiClient2 apiClient2, final String firstId, final String secondId) {
        return apiClient2.submit(new CreateMatchOp(this, apiClient2, firstId, secondId));
    }

    @Override
    public final PendingResult createRematch(final ApiClient2 apiClient2, final String firstId, final String secondId) {
        return apiClient2.submit(new CreateRematchOp(this, apiClient2, firstId, secondId));
    }

    @Override
    public final void dismissMatchNotification(final ApiClient2 apiClient2, final String firstId, final String secondId) {
        final GamesClientImpl client = Games.getClient(apiClient2, false);
        if (client == null) {
            return;
        }
        client.dismissMatchNotification(firstId, secondId, 1);
    }

    @Override
    public final void dismissInvitationNotification(final ApiClient2 apiClient2, final String firstId, final String secondId) {
        final GamesClientImpl client = Games.getClient(apiClient2, false);
        if (client == null) {
            return;
        }
        client.dismissInvitationNotification(firstId, secondId, 1);
    }

    @Override
    public final void leaveMatch(final ApiClient2 apiClient2, final String firstId, final String secondId) {
        final GamesClientImpl client = Games.getClient(apiClient2, false);
        if (client == null) {
            return;
        }
        try {
            ((GamesClient)client.getService()).leaveMatch(firstId, secondId);
        }
        catch (RemoteException ex) {
            DebugLog.d("GamesClientImpl", "service died");
        }
    }

    @Override
    public final PendingResult loadMatchesByPlayer(final ApiClient2 apiClient2, final String id, final int[] types) {
        return apiClient2.enqueue(new LoadMatchesByPlayerOp(this, apiClient2, id, 1, types));
    }

    @Override
    public final void acceptInvitation(final ApiClient2 apiClient2, final MatchUpdateListener callback, final String id) {
        final GamesClientImpl client = Games.getClient(apiClient2, false);
        if (client == null) {
            return;
        }
        final ListenerHolder registered = apiClient2.registerListener(callback);
        try {
            final TurnBasedCallbacks callbacks = new TurnBasedCallbacks(registered);
            ((GamesClient)client.getService()).acceptInvitation(callbacks, client.clientToken, id);
        }
        catch (RemoteException ex) {
            DebugLog.d("GamesClientImpl", "service died");
        }
    }

    @Override
    public final void finishMatch(final ApiClient2 apiClient2, final String id) {
        final GamesClientImpl client = Games.getClient(apiClient2, false);
        if (client == null) {
            return;
        }
        try {
            ((GamesClient)client.getService()).finishMatch(client.clientToken, id);
        }
        catch (RemoteException ex) {
            DebugLog.d("GamesClientImpl", "service died");
        }
    }
}
