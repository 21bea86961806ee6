package com.android.cts.gms.games.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.data.DataBufferRef;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.common.internal.GmsClient;
import com.android.cts.gms.games.Game;
import com.android.cts.gms.games.GameBuffer;
import com.android.cts.gms.games.Player;
import com.android.cts.gms.games.achievement.AchievementEntity;
import com.android.cts.gms.games.internal.request.GameRequestCluster;
import com.android.cts.gms.games.multiplayer.ParticipantEntity;
import com.android.cts.gms.games.multiplayer.realtime.Room;

import java.util.concurrent.atomic.AtomicLong;

/** Client of the games service (service id 1): binds the games service and wraps its binder. */
public final class GamesClientImpl extends GmsClient {
    /**
     * Shared by every client in the process; incrementAndGet makes the first token 1 and keeps
     * tokens distinct even when clients are built on several threads at once.
     */
    private static final AtomicLong NEXT_TOKEN = new AtomicLong();

    /** This client's token: the service keys the listeners this client registers by it. */
    public final long clientToken = NEXT_TOKEN.incrementAndGet();

    /** The same token as text, the form the request listener calls send. */
    public final String clientId = Long.toString(clientToken);

    /** The event increments waiting to go out; a load flushes them first, so the service has counted them. */
    public final ResultHandler requestQueue = new GamesCallbackAdapter(this);

    public GamesClientImpl(Context context, Looper looper, ClientSettings clientSettings,
            ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // Service id 1 marks the games service; note the base constructor takes the client
        // settings last, unlike this one.
        super(context, looper, 1, connectionCallbacks, connectionFailedListener, clientSettings);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        // Every call below casts getService() to GamesClient, so the interface this stub returns
        // must implement it or those calls throw ClassCastException.
        return GamesServiceStub.asInterface(binder);
    }

    @Override
    public boolean requiresSignIn() {
        return true;
    }

    @Override
    protected String getStartServiceAction() {
        return "com.android.cts.gms.games.service.START";
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.android.cts.gms.games.internal.IGamesService";
    }

    /** Loads a page of players; the call gets a player list result. */
    public void loadPlayersPage(ResultCallback2 call, int pageSize, boolean nextPage, boolean forceReload)
            throws RemoteException {
        ((GamesClient) getService()).loadPlayersPage(new GameHolderCallback(call), pageSize, nextPage, forceReload);
    }

    /** Loads a player's list of players; the call gets a player list result. */
    public void loadPlayersForAccount(ResultCallback2 call, String playerId, int pageSize, boolean nextPage,
            boolean forceReload) throws RemoteException {
        ((GamesClient) getService()).loadPlayersForAccount(new GameHolderCallback(call), playerId, pageSize,
                nextPage, forceReload);
    }

    /** Loads the players of a named collection of a player; the call gets a player list result. */
    public void loadPlayerCollection(ResultCallback2 call, String collection, String playerId, int pageSize,
            boolean forceReload) throws RemoteException {
        ((GamesClient) getService()).loadPlayerCollection(new GameHolderCallback(call), collection, playerId,
                pageSize, false, forceReload);
    }

    /** The signed-in player, as the service keeps it; null when the device has none or the service died. */
    public Player getCurrentPlayer() {
        try {
            // Only the first row is read; an empty holder gives null instead of an out-of-range
            // read.
            DataHolder player = ((GamesClient) getService()).getDataHolder();
            return player.getCount() > 0 ? (Player) new com.android.cts.gms.games.PlayerBuffer(player).get(0) : null;
        } catch (RemoteException e) {
            DebugLog.d("GamesClientImpl", "service died");
            return null;
        }
    }

    /** The current game's record, as the service keeps it; null when the device has none or the service died. */
    public Game getCurrentGame() {
        // A dead service gives a null holder and an unknown game an empty one; both end in null.
        DataHolder game = loadCurrentGame();
        return game != null && game.getCount() > 0 ? (Game) new GameBuffer(game).get(0) : null;
    }

    /** The current game's name, from its record; null without one. */
    public String getCurrentGameName() {
        return currentGameValue("display_name");
    }

    /**
     * The intent that opens the current game's page in the games app (action and the game id's
     * extra chosen: no file names that screen); null when the device has no record of the game.
     */
    public Intent getLaunchIntent() {
        // A null id means the device has no record of the game, so no intent is built.
        String gameId = currentGameValue("external_game_id");
        return gameId == null ? null
                : new Intent("com.android.cts.gms.games.VIEW_GAME").putExtra("com.android.cts.gms.games.GAME_ID", gameId);
    }

    /** A column of the current game's record; null without one. */
    private String currentGameValue(String column) {
        // The record is loaded anew on each call, so reading two columns takes two service calls.
        DataHolder game = loadCurrentGame();
        if (game == null) {
            return null;
        }
        try {
            // Row 0 only; getWindowIndex(0) finds the window that holds it. The finally closes the
            // holder even when the read throws.
            return game.getCount() > 0 ? game.getString(column, 0, game.getWindowIndex(0)) : null;
        } finally {
            game.close();
        }
    }

    private DataHolder loadCurrentGame() {
        try {
            return ((GamesClient) getService()).getDataHolderAll();
        } catch (RemoteException e) {
            DebugLog.d("GamesClientImpl", "service died");
            return null;
        }
    }

    /** The service's intent that shows the achievement; a dead service gives none. */
    public Intent createAchievementIntent(AchievementEntity achievement) {
        try {
            return ((GamesClient) getService()).createAchievementIntent(achievement);
        } catch (RemoteException e) {
            DebugLog.d("GamesClientImpl", "service died");
            return null;
        }
    }

    /** The service's intent that shows the game request; a dead service gives none. */
    public Intent createRequestIntent(GameRequestCluster request, String playerId) {
        try {
            return ((GamesClient) getService()).createRequestIntent(request, playerId);
        } catch (RemoteException e) {
            DebugLog.d("GamesClientImpl", "service died");
            return null;
        }
    }

    /** The service's session id; a dead service gives -1. */
    public int getSessionId() {
        try {
            return ((GamesClient) getService()).getSessionId();
        } catch (RemoteException e) {
            DebugLog.d("GamesClientImpl", "service died");
            return -1;
        }
    }

    /**
     * The notification calls of the turn-based API: the binder names them by their arguments
     * (chosen among the free methods of each signature).
     */
    public void clearNotification(String id, int kind) {
        // A dead service is only logged: this call and the three dismiss calls below return
        // normally, so a caller cannot tell that nothing was sent.
        try {
            ((GamesClient) getService()).setStringInt2(id, kind);
        } catch (RemoteException e) {
            DebugLog.d("GamesClientImpl", "service died");
        }
    }

    public void dismissNotification(String id, int kind) {
        try {
            ((GamesClient) getService()).setStringInt4(id, kind);
        } catch (RemoteException e) {
            DebugLog.d("GamesClientImpl", "service died");
        }
    }

    public void dismissMatchNotification(String firstId, String secondId, int kind) {
        try {
            ((GamesClient) getService()).setPairInt(firstId, secondId, kind);
        } catch (RemoteException e) {
            DebugLog.d("GamesClientImpl", "service died");
        }
    }

    public void dismissInvitationNotification(String firstId, String secondId, int kind) {
        try {
            ((GamesClient) getService()).setPairInt2(firstId, secondId, kind);
        } catch (RemoteException e) {
            DebugLog.d("GamesClientImpl", "service died");
        }
    }

    /**
     * Asks the service for a room with the given config; the listener holder gets the room's events
     * (the app's one room listener takes both the update and the status events). A dead service
     * gives no room.
     */
    public com.android.cts.gms.games.multiplayer.realtime.Room createRoom(
            com.android.cts.gms.common.api.ListenerHolder listener, String roomConfig) {
        try {
            return ((GamesClient) getService()).getRoom(new RealTimeCallbackRouter(listener, listener), roomConfig);
        } catch (RemoteException e) {
            DebugLog.d("GamesClientImpl", "service died");
            return null;
        }
    }

    /** The status of the room with the given id, as the service knows it; a dead service gives -1. */
    public int setString(String roomId) {
        try {
            return ((GamesClient) getService()).getIntForKey(roomId);
        } catch (RemoteException e) {
            DebugLog.d("GamesClientImpl", "service died");
            return -1;
        }
    }

    /** Whether the account is signed in to the game: the service's answer, false when not connected. */
    public boolean isSignedIn() {
        try {
            // isConnected is tested first, so a disconnected client never reaches getService.
            return isConnected() && ((GamesClient) getService()).isAuthenticated();
        } catch (RemoteException e) {
            DebugLog.d("GamesClientImpl", "service died");
            return false;
        }
    }

    /** Asks the service for a named string setting; the call gets the name and whether it is on. */
    public void requestString(ResultCallback2 call, String name, boolean account) throws RemoteException {
        ((GamesClient) getService()).requestString(new StatusStringBooleanCallback(call), name, account);
    }

    /** The service's intent for a multiplayer screen with the participants; a dead service gives none. */
    public Intent createMultiplayerIntent(ParticipantEntity[] participants, String sendingPlayer, String message,
            String tag, Uri icon, Uri hiResIcon) {
        try {
            // The service takes the tag last, after both icons, unlike the order of this method's
            // parameters.
            return ((GamesClient) getService()).createMultiplayerIntentWithTag(participants, sendingPlayer, message,
                    icon, hiResIcon, tag);
        } catch (RemoteException e) {
            DebugLog.d("GamesClientImpl", "service died");
            return null;
        }
    }

    /** The room of a room holder: its first row, or null when the service sent none. */
    static Room toRoom(DataHolder dataHolder) {
        // Null and empty holders both give null; the room wraps row 0 only, and any further rows
        // go unread.
        return dataHolder != null && dataHolder.getCount() > 0 ? new RoomRef(dataHolder) : null;
    }

    private static final class RoomRef extends DataBufferRef implements Room {
        RoomRef(DataHolder dataHolder) {
            // Row 0, the only row toRoom ever reads.
            super(dataHolder, 0);
        }
    }
}
