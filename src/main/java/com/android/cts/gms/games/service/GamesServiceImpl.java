package com.android.cts.gms.games.service;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.RemoteException;

import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.data.DataHolderBuilder;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.drive.Contents;
import com.android.cts.gms.games.PlayerEntity;
import com.android.cts.gms.games.achievement.AchievementEntity;
import com.android.cts.gms.games.internal.DebugLog;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.internal.GamesServiceStub;
import com.android.cts.gms.games.internal.PopupLocationApi;
import com.android.cts.gms.games.internal.multiplayer.ZInvitationCluster;
import com.android.cts.gms.games.internal.request.GameRequestCluster;
import com.android.cts.gms.games.leaderboard.FlaggedBuffer;
import com.android.cts.gms.games.multiplayer.ParticipantEntity;
import com.android.cts.gms.games.multiplayer.ParticipantResult;
import com.android.cts.gms.games.multiplayer.realtime.RoomEntity;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.service.batch.UpdateTask;
import com.android.cts.gms.games.service.load.LoadByIdTask;
import com.android.cts.gms.games.service.loaders.LoadIntCountOp;
import com.android.cts.gms.games.service.loaders.LoadIntFlagOp;
import com.android.cts.gms.games.service.loaders.LoadOwnerCoverPhotosOp;
import com.android.cts.gms.games.service.requests.BundleLoadTask;
import com.android.cts.gms.games.service.requests.CountQueryTask;
import com.android.cts.gms.games.service.requests.ParticipantResultSubmitTask;
import com.android.cts.gms.games.service.requests.ParticipantResultWithDataTask;
import com.android.cts.gms.games.service.tasks.client.ContextHolderLoad;
import com.android.cts.gms.games.service.tasks.client.ContextIntLoad;
import com.android.cts.gms.games.service.tasks.loads.ConditionalHolderLoad;
import com.android.cts.gms.games.service.tasks.loads.NamedHolderLoad;
import com.android.cts.gms.games.snapshot.SnapshotMetadataChangeEntity;
import com.android.cts.gms.location.copresence.MessageCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;


/**
 * The games service for one game (package) and account, over the games database: players, the
 * game's record, recent games, saved games, quests, requests, turn-based matches, leaderboards and
 * their scores load from it; a saved game's commit, the game's mute, submitted scores, quest reward
 * claims, accepted and removed requests,
 * finished, canceled and left matches and event increments are kept in it, and the quest, request
 * and match listeners of the game's clients are told of the changes. The games server that would send the rows the device lacks is a game's
 * server and is absent, so a call that needs it answers a network error with what the device
 * has; what a client sends to that server (its settings, the game's state) is logged, not sent.
 * It also answers the signed-in player and the game's record, the client's session id and the
 * intents of the games app's screens. The calls that no code of the
 * program makes (README, games) throw, naming the call.
 */
final class GamesServiceImpl extends GamesServiceStub {
    static final int STATUS_OK = 0;
    static final int STATUS_SIGN_IN_REQUIRED = 4;
    static final int STATUS_NETWORK_ERROR = 7;
    /** A request the player has not answered yet, and one the player accepted (chosen). */
    static final int REQUEST_STATUS_PENDING = 0;
    static final int REQUEST_STATUS_ACCEPTED = 1;
    /** Match statuses (chosen: no caller fixes them): in play, finished, canceled. */
    static final int MATCH_STATUS_ACTIVE = 1;
    static final int MATCH_STATUS_COMPLETE = 2;
    static final int MATCH_STATUS_CANCELED = 3;
    /** A quest whose goal is met and whose reward can be claimed (chosen: no caller fixes states). */
    static final int QUEST_STATE_COMPLETED = 4;
    /** A leaderboard's score order: a smaller score is better, or a larger one (chosen). */
    static final int SCORE_ORDER_SMALLER_IS_BETTER = 0;
    static final int SCORE_ORDER_LARGER_IS_BETTER = 1;
    /** The status of a room the device does not hold (chosen). */
    static final int ROOM_STATUS_UNKNOWN = -1;
    /** The page directions of a scores page load (chosen). */
    static final int PAGE_NEXT = 0;
    static final int PAGE_PREVIOUS = 1;
    /** The extras of the games app's screen intents (chosen, except the game's package, whose name the program gives). */
    static final String EXTRA_GAME_PACKAGE_NAME = "com.android.cts.gms.games.GAME_PACKAGE_NAME";
    static final String EXTRA_ACHIEVEMENT = "com.android.cts.gms.games.ACHIEVEMENT";
    static final String EXTRA_REQUEST = "com.android.cts.gms.games.REQUEST";
    static final String EXTRA_PLAYER_ID = "com.android.cts.gms.games.PLAYER_ID";
    static final String EXTRA_PARTICIPANTS = "com.android.cts.gms.games.PARTICIPANTS";
    static final String EXTRA_MESSAGE = "com.android.cts.gms.games.MESSAGE";
    static final String EXTRA_TAG = "com.android.cts.gms.games.TAG";
    static final String EXTRA_ICON = "com.android.cts.gms.games.ICON";
    static final String EXTRA_HI_RES_ICON = "com.android.cts.gms.games.HI_RES_ICON";
    private static final AtomicInteger NEXT_SESSION_ID = new AtomicInteger();

    final Context context;
    private final GamesDatabase database;
    private final String packageName;
    final String accountName;
    /** The game's event increments, batched before the async service adds them to the counts. */
    private final TimeoutHandler eventIncrements;
    private boolean signedOut;
    /** This client's session id (getSessionId). */
    private final int sessionId = NEXT_SESSION_ID.incrementAndGet();
    /** The game's quest listeners, by the registering client's token. */
    private final Map<Long, GameCallbacks> questListeners = new LinkedHashMap<Long, GameCallbacks>();
    /** The game's match listeners, by the registering client's token. */
    private final Map<Long, GameCallbacks> matchListeners = new LinkedHashMap<Long, GameCallbacks>();
    /** The game's request listeners, by client id and tag (untagged: the empty tag). */
    private final Map<String, GameCallbacks> requestListeners = new LinkedHashMap<String, GameCallbacks>();
    /** The first and last rank that the last scores load of each leaderboard answered. */
    private final Map<String, int[]> scorePages = new LinkedHashMap<String, int[]>();
    /** The calling game for the account: the client that the async service's requests name. */
    final ClientContext clientContext;
    /** Guards the game's copresence subscriptions while a session's end walks them (SessionRecorder). */
    final Object lock = new Object();
    /**
     * The game's copresence subscriptions by key, each delivering its messages here
     * (SubscribedMessageListener). Concurrent, so that a key can be unsubscribed while the keys are walked.
     */
    final Map<String, MessageCallback> subscriptions = new ConcurrentHashMap<String, MessageCallback>();
    /** A copresence request still waiting for its result; a session's end cancels it (SessionRecorder). */
    PendingResult pendingListener;
    /** The messages that the subscriptions delivered, oldest first. */
    private final List<String> messages = new ArrayList<String>();

    GamesServiceImpl(Context context, GamesDatabase database, String packageName, String accountName) {
        this.context = context;
        this.database = database;
        this.packageName = packageName;
        this.accountName = accountName;
        this.clientContext = new ClientContext(Process.myUid(), accountName, accountName, packageName);
        this.eventIncrements = new TimeoutHandler(this);
    }

    /** The request of this client (the calling game) for the account, for the async service. */
    static GameRequest2 getClientFor(GamesServiceImpl service) {
        return GameRequest2.create(service.context, service.clientContext, service.accountName);
    }

    /** This client's request; once the account is signed out, null unless asked for even then. */
    GameRequest2 getClient(boolean evenSignedOut) {
        return evenSignedOut || isAuthenticated() ? getClientFor(this) : null;
    }

    /** Ends the subscription under the key: its messages no longer reach the game. */
    void unsubscribe(String key) {
        subscriptions.remove(key);
    }

    /** Keeps a message (its payload as text, null for none) that a subscription delivered to the game. */
    static void deliverMessage(GamesServiceImpl service, String message) {
        synchronized (service.messages) {
            service.messages.add(message);
        }
    }

    @Override
    public String getCurrentAccountName() {
        return signedOut ? null : accountName;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public boolean isAuthenticated() {
        return accountName != null && !signedOut;
    }

    /** Signs the account out of the game: later loads answer that sign-in is required. */
    @Override
    public void requestSignOut() {
        signedOut = true;
    }

    /**
     * Answers (players loaded, code 5002) the account's stored rows of the given players, in the
     * order asked; a player the device has no row for needs the games server: network error.
     */
    @Override
    public void loadPlayersByIds(GameCallbacks callbacks, String[] playerIds) throws RemoteException {
        DataHolderBuilder builder = DataHolder.builder(GamesDatabase.PLAYER_COLUMNS);
        if (!isAuthenticated()) {
            callbacks.onCallback5002(builder.build(STATUS_SIGN_IN_REQUIRED));
            return;
        }
        int found = 0;
        for (String playerId : playerIds) {
            Cursor cursor = database.getReadableDatabase().query("players", GamesDatabase.PLAYER_COLUMNS,
                    "client_context_id = ? AND external_player_id = ?", new String[] {accountName, playerId},
                    null, null, null);
            try {
                if (cursor.moveToFirst()) {
                    ContentValues row = new ContentValues();
                    DatabaseUtils.cursorRowToContentValues(cursor, row);
                    builder.withRow(row);
                    found++;
                }
            } finally {
                cursor.close();
            }
        }
        callbacks.onCallback5002(builder.build(found == playerIds.length ? STATUS_OK : STATUS_NETWORK_ERROR));
    }

    /**
     * Answers (players loaded) the account's stored players that are in its circles. Asked to
     * reload, it still answers them, with a network error: fresh rows come from the games server.
     */
    @Override
    public void loadFriends(GameCallbacks callbacks, boolean forceReload) throws RemoteException {
        if (!isAuthenticated()) {
            callbacks.onCallback5002(DataHolder.builder(GamesDatabase.PLAYER_COLUMNS).build(STATUS_SIGN_IN_REQUIRED));
            return;
        }
        Cursor cursor = database.getReadableDatabase().query("players", GamesDatabase.PLAYER_COLUMNS,
                "client_context_id = ? AND is_in_circles = 1", new String[] {accountName}, null, null, "profile_name");
        callbacks.onCallback5002(toHolder(GamesDatabase.PLAYER_COLUMNS, cursor,
                forceReload ? STATUS_NETWORK_ERROR : STATUS_OK));
    }

    /**
     * Mutes or unmutes the calling game for the account (status result, code 5040): the async
     * service runs LoadIntFlagOp, the one task of a flag answering a bare int
     * (GameDataSource.loadIntFlag); a game the device has no row for answers a network error.
     */
    @Override
    public void setMuted(GameCallbacks callbacks, boolean muted) throws RemoteException {
        if (!isAuthenticated()) {
            callbacks.onCallback5040(STATUS_SIGN_IN_REQUIRED);
            return;
        }
        GamesAsyncService.run(context, new LoadIntFlagOp(getClientFor(this), callbacks, muted));
    }

    /**
     * Answers (players loaded) a page of the account's stored players, by name. The next page, or
     * fresh rows, come from the games server: asked for either, it answers a network error.
     */
    @Override
    public void loadPlayersPage(GameCallbacks callbacks, int pageSize, boolean nextPage, boolean forceReload)
            throws RemoteException {
        if (!isAuthenticated()) {
            callbacks.onCallback5002(DataHolder.builder(GamesDatabase.PLAYER_COLUMNS).build(STATUS_SIGN_IN_REQUIRED));
            return;
        }
        Cursor cursor = database.getReadableDatabase().query("players", GamesDatabase.PLAYER_COLUMNS,
                "client_context_id = ?", new String[] {accountName}, null, null, "profile_name",
                String.valueOf(pageSize));
        callbacks.onCallback5002(toHolder(GamesDatabase.PLAYER_COLUMNS, cursor,
                nextPage || forceReload ? STATUS_NETWORK_ERROR : STATUS_OK));
    }

    /** A player's own lists are kept by the games server: a network error, with no rows. */
    @Override
    public void loadPlayersForAccount(GameCallbacks callbacks, String playerId, int pageSize, boolean nextPage,
            boolean forceReload) throws RemoteException {
        callbacks.onCallback5002(DataHolder.builder(GamesDatabase.PLAYER_COLUMNS).build(
                isAuthenticated() ? STATUS_NETWORK_ERROR : STATUS_SIGN_IN_REQUIRED));
    }

    /** Collections (played with, nearby) are kept by the games server: a network error, no rows. */
    @Override
    public void loadPlayerCollection(GameCallbacks callbacks, String collection, String playerId, int pageSize,
            boolean nextPage, boolean forceReload) throws RemoteException {
        callbacks.onCallback5002(DataHolder.builder(GamesDatabase.PLAYER_COLUMNS).build(
                isAuthenticated() ? STATUS_NETWORK_ERROR : STATUS_SIGN_IN_REQUIRED));
    }

    /**
     * The game's achievements, and a player's in a game, come from the games server, which keeps
     * their definitions: achievements loaded (code 5006) answers a network error with no rows.
     */
    @Override
    public void loadAchievements(GameCallbacks callbacks, boolean forceReload) throws RemoteException {
        callbacks.onCallback5006(DataHolder.empty(isAuthenticated() ? STATUS_NETWORK_ERROR : STATUS_SIGN_IN_REQUIRED));
    }

    /** A player's achievements in a game (see loadAchievements). */
    @Override
    public void notifyCallbackStringBool(GameCallbacks callbacks, String playerId, String gameId, boolean flag)
            throws RemoteException {
        loadAchievements(callbacks, flag);
    }

    /**
     * The calling game's record for the account (game loaded, code 5037): the async service runs
     * ContextHolderLoad, the holder load of the client itself (GameDataSource.loadClientHolder), as
     * the game client's load by id runs ContextIntLoad. A game the device has no row for needs the
     * games server: network error.
     */
    @Override
    public void loadPlayer(GameCallbacks callbacks) throws RemoteException {
        if (!isAuthenticated()) {
            callbacks.onCallback5037(DataHolder.builder(GamesDatabase.GAME_COLUMNS).build(STATUS_SIGN_IN_REQUIRED));
            return;
        }
        GamesAsyncService.run(context, new ContextHolderLoad(getClientFor(this).clientContext, callbacks));
    }

    /**
     * The account's stored games, last played first, at most count (games loaded, code 5039).
     * Fresh rows come from the games server: asked to reload, it answers a network error with them.
     */
    @Override
    public void loadRecentPlayers(GameCallbacks callbacks, int count, int mode, boolean forceReload, boolean extra)
            throws RemoteException {
        if (!isAuthenticated()) {
            callbacks.onCallback5039(DataHolder.builder(GamesDatabase.GAME_COLUMNS).build(STATUS_SIGN_IN_REQUIRED));
            return;
        }
        Cursor cursor = database.getReadableDatabase().query("games", GamesDatabase.GAME_COLUMNS,
                "client_context_id = ?", new String[] {accountName}, null, null, "last_played_server_time DESC",
                String.valueOf(count));
        callbacks.onCallback5039(toHolder(GamesDatabase.GAME_COLUMNS, cursor,
                forceReload ? STATUS_NETWORK_ERROR : STATUS_OK));
    }

    /**
     * The calling game's saved games for the account (snapshots loaded, code 8003), by unique name.
     * Fresh rows come from the games server: asked to reload, it answers a network error with them.
     */
    @Override
    public void notifyCallbackFlagOnly4(GameCallbacks callbacks, boolean forceReload) throws RemoteException {
        if (!isAuthenticated()) {
            callbacks.onCallback8003(DataHolder.builder(GamesDatabase.SNAPSHOT_COLUMNS).build(STATUS_SIGN_IN_REQUIRED));
            return;
        }
        Cursor cursor = database.getReadableDatabase().query("snapshots", GamesDatabase.SNAPSHOT_COLUMNS,
                "client_context_id = ? AND package_name = ?", new String[] {accountName, packageName}, null, null,
                "unique_name");
        callbacks.onCallback8003(toHolder(GamesDatabase.SNAPSHOT_COLUMNS, cursor,
                forceReload ? STATUS_NETWORK_ERROR : STATUS_OK));
    }

    /**
     * Commits the named saved game (status and name, code 5003): the async service runs it
     * (CountQueryTask, GameDataSource.countQuery).
     */
    @Override
    public void notifyCallback17(GameCallbacks callbacks, String uniqueName) throws RemoteException {
        if (!isAuthenticated()) {
            callbacks.onCallback5003(STATUS_SIGN_IN_REQUIRED, uniqueName);
            return;
        }
        GamesAsyncService.run(context, new CountQueryTask(getClientFor(this), callbacks, uniqueName));
    }

    /**
     * Answers (quests loaded, code 5039) the game's stored quests with the given ids, in the order
     * asked; a quest the device has no row for, or a reload, needs the games server: network error.
     */
    @Override
    public void loadQuestsByIds(GameCallbacks callbacks, String[] questIds, boolean forceReload)
            throws RemoteException {
        DataHolderBuilder builder = DataHolder.builder(GamesDatabase.QUEST_COLUMNS);
        if (!isAuthenticated()) {
            callbacks.onCallback5039(builder.build(STATUS_SIGN_IN_REQUIRED));
            return;
        }
        int found = 0;
        for (String questId : questIds) {
            Cursor cursor = queryQuests("external_quest_id = ?", questId, null);
            try {
                if (cursor.moveToFirst()) {
                    ContentValues row = new ContentValues();
                    DatabaseUtils.cursorRowToContentValues(cursor, row);
                    builder.withRow(row);
                    found++;
                }
            } finally {
                cursor.close();
            }
        }
        callbacks.onCallback5039(builder.build(found == questIds.length && !forceReload
                ? STATUS_OK : STATUS_NETWORK_ERROR));
    }

    /**
     * Answers (quests loaded, code 5039) the game's stored quests in any of the given states, by
     * name. Fresh rows come from the games server: asked to reload, it answers a network error with them.
     */
    @Override
    public void loadQuestsByStates(GameCallbacks callbacks, int[] states, int count, boolean forceReload)
            throws RemoteException {
        if (!isAuthenticated()) {
            callbacks.onCallback5039(DataHolder.builder(GamesDatabase.QUEST_COLUMNS).build(STATUS_SIGN_IN_REQUIRED));
            return;
        }
        StringBuilder in = new StringBuilder();
        String[] args = new String[states.length];
        for (int i = 0; i < states.length; i++) {
            in.append(i == 0 ? "?" : ", ?");
            args[i] = String.valueOf(states[i]);
        }
        Cursor cursor = queryQuests("quest_state IN (" + in + ")", null, args);
        callbacks.onCallback5039(toHolder(GamesDatabase.QUEST_COLUMNS, cursor,
                forceReload ? STATUS_NETWORK_ERROR : STATUS_OK));
    }

    /**
     * Answers (quest claimed holder, code 8001) the game's stored quest of that name: the async
     * service runs NamedHolderLoad (the load by name of a holder, GameDataSource.loadNamed); a name
     * the device has no row for needs the games server: network error, with no rows.
     */
    @Override
    public void loadQuestByName(GameCallbacks callbacks, String name) throws RemoteException {
        if (!isAuthenticated()) {
            callbacks.onCallback8001(DataHolder.builder(GamesDatabase.QUEST_COLUMNS).build(STATUS_SIGN_IN_REQUIRED));
            return;
        }
        GamesAsyncService.run(context, new NamedHolderLoad(getClientFor(this).clientContext, callbacks, name));
    }

    /** Registers the client's quest listener: told (code 5038) of each quest whose reward is claimed. */
    @Override
    public void registerQuestListener(GameCallbacks callbacks, long clientToken) {
        synchronized (questListeners) {
            questListeners.put(clientToken, callbacks);
        }
    }

    /** As registerQuestListener; the tag is not kept (no file reads it back). */
    @Override
    public void registerTaggedQuestListener(GameCallbacks callbacks, long clientToken, String tag) {
        registerQuestListener(callbacks, clientToken);
    }

    @Override
    public void unregisterQuestListener(long clientToken) {
        synchronized (questListeners) {
            questListeners.remove(clientToken);
        }
    }

    /**
     * Claims a completed quest's reward once: its row is marked claimed, to be sent up to the
     * games server (absent), and each registered quest listener is told of the quest. A quest
     * the device has no row for, not completed or already claimed, is not claimed.
     */
    @Override
    public void claimQuestReward(long clientToken, String questId) throws RemoteException {
        if (!isAuthenticated()) {
            return;
        }
        SQLiteStatement claim = database.getWritableDatabase().compileStatement(
                "UPDATE quests SET reward_claimed = 1 WHERE client_context_id = ? AND package_name = ?"
                + " AND external_quest_id = ? AND quest_state = ? AND reward_claimed = 0");
        claim.bindAllArgsAsStrings(new String[] {accountName, packageName, questId,
                String.valueOf(QUEST_STATE_COMPLETED)});
        int claimed = claim.executeUpdateDelete();
        claim.close();
        if (claimed == 0) {
            return;
        }
        List<GameCallbacks> listeners;
        synchronized (questListeners) {
            listeners = new ArrayList<GameCallbacks>(questListeners.values());
        }
        for (GameCallbacks listener : listeners) {
            listener.onCallback5038(toHolder(GamesDatabase.QUEST_COLUMNS,
                    queryQuests("external_quest_id = ?", questId, null), STATUS_OK));
        }
    }

    /**
     * Answers (requests result, code 10005) the game's pending requests for the account, at most
     * pageSize of each type, each type's holder in the bundle under the type's number (chosen).
     */
    @Override
    public void setCallbackRange(GameCallbacks callbacks, int startIndex, int pageSize, int kind)
            throws RemoteException {
        Bundle byType = new Bundle();
        if (!isAuthenticated()) {
            callbacks.onCallback10005(STATUS_SIGN_IN_REQUIRED, byType);
            return;
        }
        Cursor types = database.getReadableDatabase().rawQuery("SELECT DISTINCT type FROM requests"
                + " WHERE client_context_id = ? AND package_name = ? AND status = ?",
                new String[] {accountName, packageName, String.valueOf(REQUEST_STATUS_PENDING)});
        try {
            while (types.moveToNext()) {
                Cursor requests = database.getReadableDatabase().query("requests", GamesDatabase.REQUEST_COLUMNS,
                        "client_context_id = ? AND package_name = ? AND status = ? AND type = ?",
                        new String[] {accountName, packageName, String.valueOf(REQUEST_STATUS_PENDING),
                            types.getString(0)}, null, null, "_id", String.valueOf(pageSize));
                byType.putParcelable(types.getString(0), toHolder(GamesDatabase.REQUEST_COLUMNS, requests, STATUS_OK));
            }
        } finally {
            types.close();
        }
        callbacks.onCallback10005(STATUS_OK, byType);
    }

    /**
     * Another account's or game's requests (loadRequestsForGame) are kept by the games server:
     * requests result (code 10005) with a network error and no requests.
     */
    @Override
    public void notifyCallbackStringRange3(GameCallbacks callbacks, String accountId, String gameId, int startIndex,
            int pageSize, int kind) throws RemoteException {
        callbacks.onCallback10005(isAuthenticated() ? STATUS_NETWORK_ERROR : STATUS_SIGN_IN_REQUIRED, new Bundle());
    }

    /**
     * Accepts the game's pending requests with the given ids (requests loaded, code 5025, with the
     * accepted rows). A request the device has no pending row for needs the games server: network error.
     */
    @Override
    public void notifyCallbackStringList(GameCallbacks callbacks, String accountId, String gameId,
            String[] requestIds) throws RemoteException {
        DataHolderBuilder builder = DataHolder.builder(GamesDatabase.REQUEST_COLUMNS);
        if (!isAuthenticated()) {
            callbacks.onCallback5025(builder.build(STATUS_SIGN_IN_REQUIRED));
            return;
        }
        int accepted = 0;
        for (String requestId : requestIds) {
            ContentValues values = new ContentValues();
            values.put("status", REQUEST_STATUS_ACCEPTED);
            if (database.getWritableDatabase().update("requests", values, "client_context_id = ? AND package_name = ?"
                    + " AND external_request_id = ? AND status = ?", new String[] {accountName, packageName, requestId,
                        String.valueOf(REQUEST_STATUS_PENDING)}) == 0) {
                continue;
            }
            accepted++;
            Cursor cursor = database.getReadableDatabase().query("requests", GamesDatabase.REQUEST_COLUMNS,
                    "client_context_id = ? AND package_name = ? AND external_request_id = ?",
                    new String[] {accountName, packageName, requestId}, null, null, null);
            try {
                if (cursor.moveToFirst()) {
                    ContentValues row = new ContentValues();
                    DatabaseUtils.cursorRowToContentValues(cursor, row);
                    builder.withRow(row);
                }
            } finally {
                cursor.close();
            }
        }
        callbacks.onCallback5025(builder.build(accepted == requestIds.length ? STATUS_OK : STATUS_NETWORK_ERROR));
    }

    /**
     * Removes the game's requests with the given ids (requests loaded, code 5025, with no rows) and
     * tells each request listener (code 8010) of each one removed. An id the device has no row
     * for needs the games server: network error.
     */
    @Override
    public void notifyCallbackList2(GameCallbacks callbacks, String[] requestIds) throws RemoteException {
        if (!isAuthenticated()) {
            callbacks.onCallback5025(DataHolder.builder(GamesDatabase.REQUEST_COLUMNS).build(STATUS_SIGN_IN_REQUIRED));
            return;
        }
        List<String> removed = new ArrayList<String>();
        for (String requestId : requestIds) {
            if (database.getWritableDatabase().delete("requests", "client_context_id = ? AND package_name = ?"
                    + " AND external_request_id = ?", new String[] {accountName, packageName, requestId}) > 0) {
                removed.add(requestId);
            }
        }
        callbacks.onCallback5025(DataHolder.builder(GamesDatabase.REQUEST_COLUMNS).build(
                removed.size() == requestIds.length ? STATUS_OK : STATUS_NETWORK_ERROR));
        List<GameCallbacks> listeners;
        synchronized (requestListeners) {
            listeners = new ArrayList<GameCallbacks>(requestListeners.values());
        }
        for (String requestId : removed) {
            for (GameCallbacks listener : listeners) {
                listener.onCallback8010(requestId);
            }
        }
    }

    /**
     * Sends a game request of a type, with its payload and lifetime, to its recipients: the async
     * service runs it (UpdateTask), and it goes through the games server (GameDataSource.update).
     */
    @Override
    public void sendMessage(GameCallbacks callbacks, String playerId, String[] recipients, int type,
            byte[] payload, int lifetimeDays) throws RemoteException {
        if (!isAuthenticated()) {
            callbacks.onCallback5024(DataHolder.builder(GamesDatabase.REQUEST_COLUMNS).build(STATUS_SIGN_IN_REQUIRED));
            return;
        }
        GamesAsyncService.run(context, new UpdateTask(getClientFor(this), callbacks, type, lifetimeDays, payload,
                recipients));
    }

    /** Registers the client's request listener: told of each of the game's requests removed. */
    @Override
    public void notifyCallback3(GameCallbacks callbacks, String clientId) {
        notifyCallbackString3(callbacks, clientId, "");
    }

    /** Registers the client's request listener under a tag. */
    @Override
    public void notifyCallbackString3(GameCallbacks callbacks, String clientId, String tag) {
        synchronized (requestListeners) {
            requestListeners.put(clientId + "/" + tag, callbacks);
        }
    }

    /** Removes the client's request listener of that tag. */
    @Override
    public void notifyCallback3(String clientId, String tag) {
        synchronized (requestListeners) {
            requestListeners.remove(clientId + "/" + tag);
        }
    }

    /** Removes every request listener of the client. */
    @Override
    public void unregisterCallbacks3(String clientId) {
        synchronized (requestListeners) {
            requestListeners.keySet().removeIf(key -> key.startsWith(clientId + "/"));
        }
    }

    /**
     * Answers (match loaded, code 5010) the game's stored match: the async service runs LoadByIdTask
     * (the load by id of a holder); one the device lacks needs the server.
     */
    @Override
    public void loadMatchById(GameCallbacks callbacks, String matchId) throws RemoteException {
        if (!isAuthenticated()) {
            callbacks.onCallback5010(DataHolder.builder(GamesDatabase.MATCH_COLUMNS).build(STATUS_SIGN_IN_REQUIRED));
            return;
        }
        GamesAsyncService.run(context, new LoadByIdTask(getClientFor(this), callbacks, matchId));
    }

    /**
     * Answers (turn-based result, code 11001) the game's stored matches in each of the given
     * statuses, each status's holder in the bundle under the status's number (chosen).
     */
    @Override
    public void loadMatches(GameCallbacks callbacks, int mode, int[] statuses) throws RemoteException {
        Bundle byStatus = new Bundle();
        if (!isAuthenticated()) {
            callbacks.onCallback11001(STATUS_SIGN_IN_REQUIRED, byStatus);
            return;
        }
        for (int status : statuses) {
            Cursor cursor = database.getReadableDatabase().query("matches", GamesDatabase.MATCH_COLUMNS,
                    "client_context_id = ? AND package_name = ? AND status = ?",
                    new String[] {accountName, packageName, String.valueOf(status)}, null, null, "_id");
            byStatus.putParcelable(String.valueOf(status), toHolder(GamesDatabase.MATCH_COLUMNS, cursor, STATUS_OK));
        }
        callbacks.onCallback11001(STATUS_OK, byStatus);
    }

    /** The matches another player is in are kept by the games server: a network error, no matches. */
    @Override
    public void loadMatchesByPlayer(GameCallbacks callbacks, String playerId, int mode, int[] statuses)
            throws RemoteException {
        callbacks.onCallback11001(isAuthenticated() ? STATUS_NETWORK_ERROR : STATUS_SIGN_IN_REQUIRED, new Bundle());
    }

    /** Matching players, creating a match or a rematch, and invitations need the games server. */
    @Override
    public void createMatch(GameCallbacks callbacks, String firstId, String secondId) throws RemoteException {
        callbacks.onCallback5010(DataHolder.builder(GamesDatabase.MATCH_COLUMNS).build(
                isAuthenticated() ? STATUS_NETWORK_ERROR : STATUS_SIGN_IN_REQUIRED));
    }

    @Override
    public void createRematch(GameCallbacks callbacks, String firstId, String secondId) throws RemoteException {
        createMatch(callbacks, firstId, secondId);
    }

    @Override
    public void loadInvitation(GameCallbacks callbacks, String invitationId) throws RemoteException {
        createMatch(callbacks, invitationId, null);
    }

    /** Registers the client's match listener: told (code 5010) of each of the game's matches that changes. */
    @Override
    public void loadMatch(GameCallbacks callbacks, long clientToken) {
        synchronized (matchListeners) {
            matchListeners.put(clientToken, callbacks);
        }
    }

    /** Registers the client's match listener; the invitation itself is the games server's. */
    @Override
    public void acceptInvitation(GameCallbacks callbacks, long clientToken, String invitationId) {
        loadMatch(callbacks, clientToken);
    }

    @Override
    public void disconnect(long clientToken) {
        synchronized (matchListeners) {
            matchListeners.remove(clientToken);
        }
    }

    /** Finishes the game's active match: complete, to be sent up to the games server; listeners are told. */
    @Override
    public void finishMatch(long clientToken, String matchId) throws RemoteException {
        setMatchStatus(matchId, MATCH_STATUS_COMPLETE);
    }

    /** Cancels the game's active match; listeners are told. */
    @Override
    public void cancelMatch(String matchId) throws RemoteException {
        setMatchStatus(matchId, MATCH_STATUS_CANCELED);
    }

    /** The player leaves the match: it is no longer the player's, and its row goes from the device. */
    @Override
    public void leaveMatch(String matchId, String participantId) {
        if (isAuthenticated()) {
            database.getWritableDatabase().delete("matches", "client_context_id = ? AND package_name = ?"
                    + " AND external_match_id = ?", new String[] {accountName, packageName, matchId});
        }
    }

    /** The games notifications come from the games server's pushes; the device holds none to clear. */
    @Override public void setStringInt2(String id, int kind) { }
    @Override public void setStringInt4(String id, int kind) { }
    @Override public void setPairInt(String firstId, String secondId, int kind) { }
    @Override public void setPairInt2(String firstId, String secondId, int kind) { }

    private void setMatchStatus(String matchId, int status) throws RemoteException {
        if (!isAuthenticated()) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("status", status);
        if (database.getWritableDatabase().update("matches", values, "client_context_id = ? AND package_name = ?"
                + " AND external_match_id = ? AND status = ?", new String[] {accountName, packageName, matchId,
                    String.valueOf(MATCH_STATUS_ACTIVE)}) == 0) {
            return;
        }
        List<GameCallbacks> listeners;
        synchronized (matchListeners) {
            listeners = new ArrayList<GameCallbacks>(matchListeners.values());
        }
        for (GameCallbacks listener : listeners) {
            listener.onCallback5010(queryMatch(matchId));
        }
    }

    private DataHolder queryMatch(String matchId) {
        return toHolder(GamesDatabase.MATCH_COLUMNS, database.getReadableDatabase().query("matches",
                GamesDatabase.MATCH_COLUMNS, "client_context_id = ? AND package_name = ? AND external_match_id = ?",
                new String[] {accountName, packageName, matchId}, null, null, null), STATUS_OK);
    }

    /**
     * Takes an event increment (the client's batched event increments, ClientEventIncrementer): the
     * service batches them (TimeoutHandler) and the async service adds them to the game's count of
     * that event for the account, to be sent up to the games server (absent).
     */
    @Override
    public void setStringInt5(String eventId, int amount) {
        if (!isAuthenticated()) {
            return;
        }
        eventIncrements.increment(eventId, amount);
    }

    /** The calling game's record (game loaded, code 5037), as loadPlayer answers it. */
    @Override
    public void loadGame(GameCallbacks callbacks) throws RemoteException {
        loadPlayer(callbacks);
    }

    /**
     * Whether the account's device knows the game with the given id (status code, 5036): the async
     * service runs ContextIntLoad, the one task of a name answering a bare int
     * (GameDataSource.queryClientInt); a game it has no row for comes from the games server.
     */
    @Override
    public void loadGameById(GameCallbacks callbacks, String gameId) throws RemoteException {
        if (!isAuthenticated()) {
            callbacks.onCallback5036(STATUS_SIGN_IN_REQUIRED);
            return;
        }
        GamesAsyncService.run(context, new ContextIntLoad(getClientFor(this).clientContext, callbacks, gameId));
    }

    /**
     * The game's leaderboards (leaderboards loaded, code 8004). Their definitions come from the
     * games server: asked to reload, it answers a network error with what the device has.
     */
    @Override
    public void notifyCallbackFlagOnly2(GameCallbacks callbacks, boolean forceReload) throws RemoteException {
        if (!isAuthenticated()) {
            callbacks.onCallback8004(DataHolder.builder(GamesDatabase.LEADERBOARD_COLUMNS).build(STATUS_SIGN_IN_REQUIRED));
            return;
        }
        callbacks.onCallback8004(toHolder(GamesDatabase.LEADERBOARD_COLUMNS, queryLeaderboard(null),
                forceReload ? STATUS_NETWORK_ERROR : STATUS_OK));
    }

    /** One of the game's leaderboards (code 8004); one the device lacks, or a reload, needs the server. */
    @Override
    public void notifyCallbackBool4(GameCallbacks callbacks, String leaderboardId, boolean forceReload)
            throws RemoteException {
        if (!isAuthenticated()) {
            callbacks.onCallback8004(DataHolder.builder(GamesDatabase.LEADERBOARD_COLUMNS).build(STATUS_SIGN_IN_REQUIRED));
            return;
        }
        Cursor leaderboard = queryLeaderboard(leaderboardId);
        callbacks.onCallback8004(toHolder(GamesDatabase.LEADERBOARD_COLUMNS, leaderboard,
                leaderboard.getCount() > 0 && !forceReload ? STATUS_OK : STATUS_NETWORK_ERROR));
    }

    /**
     * A leaderboard's best scores, best first, at most maxResults (scores loaded, code 5005: the
     * leaderboard, then its scores, each with its rank). The device keeps one all-time list of the
     * scores submitted on it; the other spans and collections, and a reload, come from the games
     * server: network error with what the device has.
     */
    @Override
    public void notifyCallbackDetailed(GameCallbacks callbacks, String leaderboardId, int span, int collection,
            int maxResults, boolean forceReload) throws RemoteException {
        loadScores(callbacks, leaderboardId, null, 1, maxResults, forceReload);
    }

    /**
     * The next page of a leaderboard's scores after those the last load of it answered (page
     * direction PAGE_NEXT), or the page before them (PAGE_PREVIOUS), at most pageSize (code 5005).
     * The player's id is not used: the page follows the leaderboard's last load.
     */
    @Override
    public void notifyCallbackStringRange(GameCallbacks callbacks, String leaderboardId, String playerId,
            int pageSize, int direction) throws RemoteException {
        int[] shown = scorePages.get(leaderboardId);
        int from = shown == null ? 1 : direction == PAGE_PREVIOUS ? Math.max(1, shown[0] - pageSize) : shown[1] + 1;
        int to = shown == null ? pageSize : direction == PAGE_PREVIOUS ? shown[0] - 1 : shown[1] + pageSize;
        loadScores(callbacks, leaderboardId, null, from, to, false);
    }

    /** One player's score on a leaderboard, with its rank (code 5005, as the top scores). */
    @Override
    public void notifyCallbackStringRangeFlag(GameCallbacks callbacks, String playerId, String leaderboardId,
            int span, int collection, int maxResults, boolean forceReload) throws RemoteException {
        loadScores(callbacks, leaderboardId, playerId, 1, maxResults, forceReload);
    }

    /** Submits a score without a tag (see notifyCallbackTimestampTag). */
    @Override
    public void notifyCallbackTimestamp(GameCallbacks callbacks, String leaderboardId, long score)
            throws RemoteException {
        notifyCallbackTimestampTag(callbacks, leaderboardId, score, null);
    }

    /**
     * Submits the account's score on one of the game's leaderboards (status code, 5036): the
     * account keeps its best score (higher, or lower where the leaderboard's score order is
     * SCORE_ORDER_SMALLER_IS_BETTER) and its tag. A leaderboard the device has no definition for
     * needs the games server: network error.
     */
    @Override
    public void notifyCallbackTimestampTag(GameCallbacks callbacks, String leaderboardId, long score, String tag)
            throws RemoteException {
        if (!isAuthenticated()) {
            callbacks.onCallback5036(STATUS_SIGN_IN_REQUIRED);
            return;
        }
        Cursor leaderboard = queryLeaderboard(leaderboardId);
        int order;
        try {
            if (!leaderboard.moveToFirst()) {
                callbacks.onCallback5036(STATUS_NETWORK_ERROR);
                return;
            }
            order = leaderboard.getInt(leaderboard.getColumnIndexOrThrow("score_order"));
        } finally {
            leaderboard.close();
        }
        String[] key = {accountName, packageName, leaderboardId, accountName};
        String better = order == SCORE_ORDER_SMALLER_IS_BETTER ? "raw_score > ?" : "raw_score < ?";
        ContentValues values = new ContentValues();
        values.put("raw_score", score);
        values.put("score_tag", tag);
        values.put("timestamp", System.currentTimeMillis());
        String where = "client_context_id = ? AND package_name = ? AND external_leaderboard_id = ?"
                + " AND external_player_id = ?";
        if (DatabaseUtils.queryNumEntries(database.getReadableDatabase(), "leaderboard_scores", where, key) == 0) {
            values.put("client_context_id", accountName);
            values.put("package_name", packageName);
            values.put("external_leaderboard_id", leaderboardId);
            values.put("external_player_id", accountName);
            database.getWritableDatabase().insert("leaderboard_scores", null, values);
        } else {
            database.getWritableDatabase().update("leaderboard_scores", values, where + " AND " + better,
                    new String[] {key[0], key[1], key[2], key[3], String.valueOf(score)});
        }
        callbacks.onCallback5036(STATUS_OK);
    }

    /** The scores ranked from..to (or the given player's), and the ranks answered kept for the next page. */
    private void loadScores(GameCallbacks callbacks, String leaderboardId, String playerId, int from, int to,
            boolean forceReload) throws RemoteException {
        Bundle metadata = new Bundle();
        metadata.putString(FlaggedBuffer.LEADERBOARD_ID, leaderboardId);
        DataHolderBuilder scores = DataHolder.builder(GamesDatabase.SCORE_COLUMNS);
        if (!isAuthenticated()) {
            callbacks.onCallback5005(DataHolder.builder(GamesDatabase.LEADERBOARD_COLUMNS).build(STATUS_SIGN_IN_REQUIRED),
                    scores.build(STATUS_SIGN_IN_REQUIRED, metadata));
            return;
        }
        DataHolder leaderboard = toHolder(GamesDatabase.LEADERBOARD_COLUMNS, queryLeaderboard(leaderboardId), STATUS_OK);
        if (leaderboard.getCount() == 0) {
            callbacks.onCallback5005(leaderboard, scores.build(STATUS_NETWORK_ERROR, metadata));
            return;
        }
        boolean smallerIsBetter = leaderboard.getInteger("score_order", 0, leaderboard.getWindowIndex(0))
                == SCORE_ORDER_SMALLER_IS_BETTER;
        Cursor cursor = database.getReadableDatabase().query("leaderboard_scores",
                new String[] {"external_player_id", "raw_score", "score_tag", "timestamp"},
                "client_context_id = ? AND package_name = ? AND external_leaderboard_id = ?",
                new String[] {accountName, packageName, leaderboardId}, null, null,
                "raw_score " + (smallerIsBetter ? "ASC" : "DESC") + ", timestamp");
        int first = 0;
        int last = 0;
        try {
            int rank = 0;
            while (cursor.moveToNext()) {
                rank++;
                ContentValues row = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(cursor, row);
                row.put("rank", rank);
                if (playerId == null ? rank >= from && rank <= to : playerId.equals(row.getAsString("external_player_id"))) {
                    scores.withRow(row);
                    first = first == 0 ? rank : first;
                    last = rank;
                }
            }
        } finally {
            cursor.close();
        }
        if (first > 0) {
            scorePages.put(leaderboardId, new int[] {first, last});
        }
        callbacks.onCallback5005(leaderboard, scores.build(forceReload ? STATUS_NETWORK_ERROR : STATUS_OK, metadata));
    }

    /**
     * A real-time room: peers meet in it through the games server, which is absent, so the
     * device makes none: the room's listener is told (room created, code 5022) of a network error
     * and no room is answered.
     */
    @Override
    public RoomEntity getRoom(GameCallbacks callbacks, String roomConfig) throws RemoteException {
        callbacks.onCallback5022(DataHolder.empty(isAuthenticated() ? STATUS_NETWORK_ERROR : STATUS_SIGN_IN_REQUIRED));
        return null;
    }

    /** A room's status: the device holds no rooms (see getRoom), so every id answers ROOM_STATUS_UNKNOWN. */
    @Override
    public int getIntForKey(String roomId) {
        return ROOM_STATUS_UNKNOWN;
    }

    /** The game's leaderboard of the given id, or all its leaderboards by name when the id is null. */
    private Cursor queryLeaderboard(String leaderboardId) {
        return leaderboardId == null
                ? database.getReadableDatabase().query("leaderboards", GamesDatabase.LEADERBOARD_COLUMNS,
                        "client_context_id = ? AND package_name = ?", new String[] {accountName, packageName},
                        null, null, "name")
                : database.getReadableDatabase().query("leaderboards", GamesDatabase.LEADERBOARD_COLUMNS,
                        "client_context_id = ? AND package_name = ? AND external_leaderboard_id = ?",
                        new String[] {accountName, packageName, leaderboardId}, null, null, null);
    }

    /** The game's stored quests for the account that match where (one value, or the given values). */
    private Cursor queryQuests(String where, String value, String[] values) {
        return queryGameQuests(packageName, where, value != null ? new String[] {value} : values);
    }

    /** The account's stored quests of the given game (package) that match where. */
    private Cursor queryGameQuests(String game, String where, String... values) {
        List<String> args = new ArrayList<String>(Arrays.asList(accountName, game));
        args.addAll(Arrays.asList(values));
        return database.getReadableDatabase().query("quests", GamesDatabase.QUEST_COLUMNS,
                "client_context_id = ? AND package_name = ? AND " + where, args.toArray(new String[0]),
                null, null, "quest_name");
    }

    /** count placeholders for an IN list: "?, ?, ?". */
    private static String placeholders(int count) {
        return count == 0 ? "" : "?" + ", ?".repeat(count - 1);
    }

    private static DataHolder toHolder(String[] columns, Cursor cursor, int statusCode) {
        DataHolderBuilder builder = DataHolder.builder(columns);
        try {
            while (cursor.moveToNext()) {
                ContentValues row = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(cursor, row);
                builder.withRow(row);
            }
        } finally {
            cursor.close();
        }
        return builder.build(statusCode);
    }

    @Override public void registerCallbacks(GameCallbacks callbacks) { throw notHosted("registerCallbacks"); }
    @Override public void unregisterCallbacks(GameCallbacks callbacks) { throw notHosted("unregisterCallbacks"); }

    private static UnsupportedOperationException notHosted(String call) {
        return new UnsupportedOperationException("games service: " + call + " is not hosted yet");
    }

    @Override public int sendPayload(GameCallbacks callbacks, byte payload[], String metadata, String nonce) {
        throw notHosted("sendPayload");
    }
    @Override public int queueBytes(byte queue[], String metadata, String participantIds[]) {
        throw notHosted("queueBytes");
    }
    @Override public Intent createLaunchIntent(int type, int count, boolean flag) {
        throw notHosted("createLaunchIntent");
    }
    @Override public Intent createDataIntent(int type, byte data[], int count, String metadata) {
        throw notHosted("createDataIntent");
    }
    @Override public Intent createPlayerIntent(PlayerEntity player) { throw notHosted("createPlayerIntent"); }
    /** The games app's screen of one achievement of the game (action chosen: no file names the screen). */
    @Override public Intent createAchievementIntent(AchievementEntity achievement) {
        return screenIntent("SHOW_ACHIEVEMENT").putExtra(EXTRA_ACHIEVEMENT, achievement);
    }
    @Override public Intent createInvitationIntent(ZInvitationCluster cluster, String first, String second) {
        throw notHosted("createInvitationIntent");
    }
    /** The games app's screen of a game request sent to the player (action chosen, see screenIntent). */
    @Override public Intent createRequestIntent(GameRequestCluster cluster, String playerId) {
        return screenIntent("SHOW_REQUEST").putExtra(EXTRA_REQUEST, cluster).putExtra(EXTRA_PLAYER_ID, playerId);
    }
    @Override public Intent createRoomIntent(RoomEntity room, int count) {
        throw notHosted("createRoomIntent");
    }
    @Override public Intent createLeaderboardIntent(String id, boolean first, boolean second, int count) {
        throw notHosted("createLeaderboardIntent");
    }
    @Override public Intent createIdsIntent(int types[]) { throw notHosted("createIdsIntent"); }
    @Override public Intent createMultiplayerIntent(ParticipantEntity participants[], String sendingPlayer,
            String message, Uri uri, Uri uri2) {
        throw notHosted("createMultiplayerIntent");
    }
    /**
     * The games app's multiplayer screen: the participants, the sending player's message, the tag and
     * the icons (action chosen, see screenIntent).
     */
    @Override public Intent createMultiplayerIntentWithTag(ParticipantEntity participants[],
            String sendingPlayer, String message, Uri icon, Uri hiResIcon, String tag) {
        return screenIntent("SHOW_MULTIPLAYER").putExtra(EXTRA_PARTICIPANTS, participants)
                .putExtra(EXTRA_PLAYER_ID, sendingPlayer).putExtra(EXTRA_MESSAGE, message).putExtra(EXTRA_TAG, tag)
                .putExtra(EXTRA_ICON, icon).putExtra(EXTRA_HI_RES_ICON, hiResIcon);
    }

    /**
     * An intent for a screen of the games app (not part of this program; no file of it names its
     * screens, so the actions and extras are chosen), for the calling game.
     */
    private Intent screenIntent(String screen) {
        return new Intent("com.android.cts.gms.games." + screen).putExtra(EXTRA_GAME_PACKAGE_NAME, packageName);
    }
    @Override public ParcelFileDescriptor openFileDescriptor(Uri uri) {
        throw notHosted("openFileDescriptor");
    }
    @Override public String getStringForKey(String key) { throw notHosted("getStringForKey"); }
    /**
     * The client's view state (GamesClientOps.setViewState): the async service runs
     * LoadIntCountOp, the one task taking just an int and no callbacks, which hands it to the games server.
     */
    @Override public void setViewState(int state) {
        if (isAuthenticated()) {
            GamesAsyncService.run(context, new LoadIntCountOp(getClientFor(this), state));
        }
    }
    @Override public void setTimestamp(long timestamp) { throw notHosted("setTimestamp"); }
    @Override public void setTimestampAndTag(long timestamp, String tag) {
        throw notHosted("setTimestampAndTag");
    }
    @Override public void attachBinder(IBinder binder, Bundle extras) { throw notHosted("attachBinder"); }
    @Override public void setContents(Contents contents) { throw notHosted("setContents"); }
    @Override public void setCallbackMode(GameCallbacks callbacks, int mode) {
        throw notHosted("setCallbackMode");
    }
    /**
     * A load of up to `first` rows of the named data with options (page size `second`): the async
     * service runs it (BundleLoadTask, the one task of these arguments); the games server keeps that
     * data (GameDataSource.loadBundle).
     */
    @Override public void setCallbackOptions(GameCallbacks callbacks, int first, int second,
            String values[], Bundle metadata) throws RemoteException {
        if (!isAuthenticated()) {
            callbacks.onDataLoaded(DataHolder.empty(STATUS_SIGN_IN_REQUIRED));
            return;
        }
        GamesAsyncService.run(context, new BundleLoadTask(getClientFor(this), callbacks, first, second, values,
                metadata));
    }
    @Override public void setCallbackFilter(GameCallbacks callbacks, int count, String key,
            String values[], boolean flag) {
        throw notHosted("setCallbackFilter");
    }
    @Override public void setCallbackTimestamp(GameCallbacks callbacks, long timestamp) {
        throw notHosted("setCallbackTimestamp");
    }
    @Override public void setCallbackTimestampTag(GameCallbacks callbacks, long timestamp, String tag) {
        throw notHosted("setCallbackTimestampTag");
    }
    @Override public void setCallbackExtras(GameCallbacks callbacks, Bundle extras, int first, int second) {
        throw notHosted("setCallbackExtras");
    }
    @Override public void connectCallback(GameCallbacks callbacks, IBinder binder, int count,
            String values[], Bundle extras, boolean flag, long timestamp) {
        throw notHosted("connectCallback");
    }
    @Override public void connectCallbackTagged(GameCallbacks callbacks, IBinder binder, String tag,
            boolean flag, long timestamp) {
        throw notHosted("connectCallbackTagged");
    }
    @Override public void notifyCallback(GameCallbacks callbacks, String key) {
        throw notHosted("notifyCallback");
    }
    @Override public void notifyCallbackWithCount(GameCallbacks callbacks, String key, int count) {
        throw notHosted("notifyCallbackWithCount");
    }
    @Override public void notifyCallbackBinder(GameCallbacks callbacks, String key, int count,
            IBinder binder, Bundle extras) {
        throw notHosted("notifyCallbackBinder");
    }
    @Override public void notifyCallbackFlag(GameCallbacks callbacks, String key, int count, boolean flag) {
        throw notHosted("notifyCallbackFlag");
    }
    @Override public void notifyCallbackAllFlags(GameCallbacks callbacks, String key, int flags,
            boolean first, boolean second, boolean third, boolean fourth) {
        throw notHosted("notifyCallbackAllFlags");
    }
    @Override public void notifyCallbackBinderExtras(GameCallbacks callbacks, String key, IBinder binder,
            Bundle extras) {
        throw notHosted("notifyCallbackBinderExtras");
    }
    @Override public void commitSnapshot(GameCallbacks callbacks, String metadata,
            SnapshotMetadataChangeEntity change, Contents contents) {
        throw notHosted("commitSnapshot");
    }
    @Override public void notifyCallbackString(GameCallbacks callbacks, String key, String value) {
        throw notHosted("notifyCallbackString");
    }
    @Override public void commitSnapshotWithId(GameCallbacks callbacks, String metadata, String tag,
            SnapshotMetadataChangeEntity change, Contents contents) {
        throw notHosted("commitSnapshotWithId");
    }
    /**
     * A player's quests in a game in any of the given states (quests loaded, code 5039), as
     * loadQuestsByStates: the device keeps the account's own quests of the games it has a record
     * of; another player's, or a game the device has no record of, are the games server's: network error.
     */
    @Override public void notifyCallbackStringIds(GameCallbacks callbacks, String playerId, String gameId,
            int states[], int count, boolean forceReload) throws RemoteException {
        String game = questGame(callbacks, playerId, gameId);
        if (game != null) {
            String[] args = new String[states.length];
            for (int i = 0; i < states.length; i++) {
                args[i] = String.valueOf(states[i]);
            }
            Cursor cursor = queryGameQuests(game, "quest_state IN (" + placeholders(states.length) + ")", args);
            callbacks.onCallback5039(toHolder(GamesDatabase.QUEST_COLUMNS, cursor,
                    forceReload ? STATUS_NETWORK_ERROR : STATUS_OK));
        }
    }

    /** A player's quests in a game by name (code 5039); a name the device has no row for needs the server. */
    @Override public void notifyCallbackStringListFlag(GameCallbacks callbacks, String playerId, String gameId,
            String names[], boolean forceReload) throws RemoteException {
        String game = questGame(callbacks, playerId, gameId);
        if (game != null) {
            Cursor cursor = queryGameQuests(game, "quest_name IN (" + placeholders(names.length) + ")", names);
            callbacks.onCallback5039(toHolder(GamesDatabase.QUEST_COLUMNS, cursor,
                    cursor.getCount() == names.length && !forceReload ? STATUS_OK : STATUS_NETWORK_ERROR));
        }
    }

    /**
     * The package of the account's game with the given id, when the player is the account's own
     * (its player id is the account's name); else answers the quests load (5039) with sign-in
     * required or, for what only the games server holds, a network error, and gives null.
     */
    private String questGame(GameCallbacks callbacks, String playerId, String gameId) throws RemoteException {
        String game = null;
        if (isAuthenticated() && accountName.equals(playerId)) {
            game = DatabaseUtils.stringForQuery(database.getReadableDatabase(), "SELECT IFNULL(MAX(package_name), '')"
                    + " FROM games WHERE client_context_id = ? AND external_game_id = ?", new String[] {accountName, gameId});
        }
        if (game == null || game.isEmpty()) {
            callbacks.onCallback5039(DataHolder.builder(GamesDatabase.QUEST_COLUMNS).build(
                    isAuthenticated() ? STATUS_NETWORK_ERROR : STATUS_SIGN_IN_REQUIRED));
            return null;
        }
        return game;
    }

    /**
     * A name and whether it is on (code 5034): the games server's answer (a game's server, absent):
     * network error, off; signed out: sign-in required.
     */
    @Override public void requestString(GameCallbacks callbacks, String name, boolean account)
            throws RemoteException {
        callbacks.onCallback5034(isAuthenticated() ? STATUS_NETWORK_ERROR : STATUS_SIGN_IN_REQUIRED, name, false);
    }

    /** What the client sends to the games server (a game's server, absent): logged, not sent. */
    private void notSent(String what) {
        DebugLog.log("GamesService", what + " of " + packageName + " not sent: the games server is not reachable");
    }
    @Override public void notifyCallbackBoolInt(GameCallbacks callbacks, String key, boolean flag, int count) {
        throw notHosted("notifyCallbackBoolInt");
    }

    /**
     * Takes a turn in the game's match in play (match loaded, code 5010): the match keeps the turn's
     * data and waits for the named participant; the async service does the work.
     */
    @Override
    public void submitResults(GameCallbacks callbacks, String matchId, byte data[], String pendingParticipantId,
            ParticipantResult results[]) throws RemoteException {
        if (!isAuthenticated()) {
            callbacks.onCallback5010(DataHolder.builder(GamesDatabase.MATCH_COLUMNS).build(STATUS_SIGN_IN_REQUIRED));
            return;
        }
        GamesAsyncService.run(context, new ParticipantResultWithDataTask(getClientFor(this), callbacks, matchId,
                pendingParticipantId, data, results));
    }

    /** Finishes the game's match in play with its last data and the results (see submitResults). */
    @Override
    public void submitResultsNoTag(GameCallbacks callbacks, String matchId, byte data[],
            ParticipantResult results[]) throws RemoteException {
        if (!isAuthenticated()) {
            callbacks.onCallback5010(DataHolder.builder(GamesDatabase.MATCH_COLUMNS).build(STATUS_SIGN_IN_REQUIRED));
            return;
        }
        GamesAsyncService.run(context, new ParticipantResultSubmitTask(getClientFor(this), callbacks, matchId, data,
                results));
    }
    @Override public void notifyCallbackIdList(GameCallbacks callbacks, String key, int ids[]) {
        throw notHosted("notifyCallbackIdList");
    }
    /**
     * The account's games (the games client's loadGames, code 5008, always with the flag set) or,
     * with the flag clear, its flagged players load (code 5007): the async service runs
     * ConditionalHolderLoad, the one holder task of these arguments, whose flag picks both.
     */
    @Override public void loadGames(GameCallbacks callbacks, boolean flag) throws RemoteException {
        if (!isAuthenticated()) {
            DataHolder signedOut = DataHolder.empty(STATUS_SIGN_IN_REQUIRED);
            if (flag) {
                callbacks.onCallback5008(signedOut);
            } else {
                callbacks.onCallback5007(signedOut);
            }
            return;
        }
        GamesAsyncService.run(context, new ConditionalHolderLoad(getClientFor(this), callbacks, flag));
    }
    /**
     * Sends the flag and the bundle (status result, code 5036): what they go to is the games
     * server's (a game's server, absent; the device keeps nothing of them): network error.
     */
    @Override public void loadFlaggedBundle(GameCallbacks callbacks, boolean flag, Bundle metadata)
            throws RemoteException {
        notSent("Bundle");
        callbacks.onCallback5036(isAuthenticated() ? STATUS_NETWORK_ERROR : STATUS_SIGN_IN_REQUIRED);
    }
    @Override public void notifyCallbackFlagList(GameCallbacks callbacks, boolean flag,
            String packageNames[]) {
        throw notHosted("notifyCallbackFlagList");
    }
    @Override public void notifyCallbackIdsOnly(GameCallbacks callbacks, int ids[]) {
        throw notHosted("notifyCallbackIdsOnly");
    }
    @Override public void notifyCallbackList(GameCallbacks callbacks, String packageNames[]) {
        throw notHosted("notifyCallbackList");
    }
    @Override public void registerStatusCallback(PopupLocationApi popupLocation, long id) {
        throw notHosted("registerStatusCallback");
    }
    @Override public void setStringInt(String key, int value) { throw notHosted("setStringInt"); }
    @Override public void connectService(String packageName, IBinder binder, Bundle extras) {
        throw notHosted("connectService");
    }
    /** The account's games notifications on or off: the games server's setting (notSent). */
    @Override public void setNotificationsEnabled(boolean enabled) {
        notSent("Notifications enabled " + enabled);
    }
    @Override public void setList(String keys[]) { throw notHosted("setList"); }
    @Override public Intent createShowIntent(int type, int count, boolean flag) {
        throw notHosted("createShowIntent");
    }
    @Override public Bundle getBundle() { throw notHosted("getBundle"); }
    @Override public String getStringByKey(String key) { throw notHosted("getStringByKey"); }
    @Override public void unregisterCallbacks2(GameCallbacks callbacks) {
        throw notHosted("unregisterCallbacks2");
    }
    @Override public void setCallbackToggles2(GameCallbacks callbacks, int flags, boolean create,
            boolean delete) {
        throw notHosted("setCallbackToggles2");
    }
    @Override public void notifyCallback2(GameCallbacks callbacks, String key) {
        throw notHosted("notifyCallback2");
    }
    @Override public void notifyCallbackWithCount2(GameCallbacks callbacks, String key, int count) {
        throw notHosted("notifyCallbackWithCount2");
    }
    @Override public void notifyCallbackDetailed2(GameCallbacks callbacks, String key, int first,
            int second, int third, boolean flag) {
        throw notHosted("notifyCallbackDetailed2");
    }
    @Override public void notifyCallbackBinder2(GameCallbacks callbacks, String key, int count,
            IBinder binder, Bundle extras) {
        throw notHosted("notifyCallbackBinder2");
    }
    @Override public void notifyCallbackFlag2(GameCallbacks callbacks, String key, int count, boolean flag) {
        throw notHosted("notifyCallbackFlag2");
    }
    @Override public void notifyCallbackFlags2(GameCallbacks callbacks, String key, int flags,
            boolean create, boolean delete) {
        throw notHosted("notifyCallbackFlags2");
    }
    @Override public void notifyCallbackBinderExtras2(GameCallbacks callbacks, String key, IBinder binder,
            Bundle extras) {
        throw notHosted("notifyCallbackBinderExtras2");
    }
    @Override public void notifyCallbackString2(GameCallbacks callbacks, String key, String value) {
        throw notHosted("notifyCallbackString2");
    }
    @Override public void notifyCallbackStringRangeFlag2(GameCallbacks callbacks, String key, String value,
            int first, int second, int third, boolean flag) {
        throw notHosted("notifyCallbackStringRangeFlag2");
    }
    @Override public void notifyCallbackStringFlags2(GameCallbacks callbacks, String key, String value,
            int count, boolean create, boolean delete) {
        throw notHosted("notifyCallbackStringFlags2");
    }
    @Override public void notifyCallbackStringBool2(GameCallbacks callbacks, String key, String value,
            boolean flag) {
        throw notHosted("notifyCallbackStringBool2");
    }
    @Override public void notifyCallbackBool2(GameCallbacks callbacks, String key, boolean flag) {
        throw notHosted("notifyCallbackBool2");
    }
    /** The game on or off for the account: the games server's setting (notSent). */
    @Override public void setEnabled2(boolean enabled) {
        notSent("Enabled " + enabled);
    }
    @Override public void disconnect() { throw notHosted("disconnect"); }
    @Override public void setTimestamp3(long timestamp) { throw notHosted("setTimestamp3"); }
    @Override public void setTimestampAndTag3(long timestamp, String tag) {
        throw notHosted("setTimestampAndTag3");
    }
    @Override public void unregisterCallbacks3(GameCallbacks callbacks) {
        throw notHosted("unregisterCallbacks3");
    }
    @Override public void setCallbackToggles3(GameCallbacks callbacks, int flags, boolean create,
            boolean delete) {
        throw notHosted("setCallbackToggles3");
    }
    @Override public void setCallbackTimestamp3(GameCallbacks callbacks, long timestamp) {
        throw notHosted("setCallbackTimestamp3");
    }
    @Override public void setCallbackTimestampTag3(GameCallbacks callbacks, long timestamp, String tag) {
        throw notHosted("setCallbackTimestampTag3");
    }
    @Override public void notifyCallbackWithCount3(GameCallbacks callbacks, String key, int count) {
        throw notHosted("notifyCallbackWithCount3");
    }
    @Override public void notifyCallbackFlags3(GameCallbacks callbacks, String key, int flags,
            boolean create, boolean delete) {
        throw notHosted("notifyCallbackFlags3");
    }
    @Override public void notifyCallbackStringBool3(GameCallbacks callbacks, String key, String value,
            boolean flag) {
        throw notHosted("notifyCallbackStringBool3");
    }
    @Override public void notifyCallbackBool3(GameCallbacks callbacks, String key, boolean flag) {
        throw notHosted("notifyCallbackBool3");
    }
    /** A named value of the game for the account: the games server's (notSent). */
    @Override public void setStringInt3(String name, int value) {
        notSent(name + " " + value);
    }
    @Override public void setEnabled3(boolean enabled) { throw notHosted("setEnabled3"); }
    @Override public void setCallbackToggles4(GameCallbacks callbacks, int flags, boolean create,
            boolean delete) {
        throw notHosted("setCallbackToggles4");
    }
    @Override public void notifyCallbackFlags4(GameCallbacks callbacks, String key, int flags,
            boolean create, boolean delete) {
        throw notHosted("notifyCallbackFlags4");
    }
    @Override public void notifyCallbackString4(GameCallbacks callbacks, String key, String value) {
        throw notHosted("notifyCallbackString4");
    }
    @Override public Uri getUriForKey(String key) { throw notHosted("getUriForKey"); }
    @Override public String getToken() { throw notHosted("getToken"); }
    @Override public void setTimestamp5(long timestamp) { throw notHosted("setTimestamp5"); }
    @Override public void unregisterCallbacks5(GameCallbacks callbacks) {
        throw notHosted("unregisterCallbacks5");
    }
    @Override public void setCallbackToggles5(GameCallbacks callbacks, int flags, boolean create,
            boolean delete) {
        throw notHosted("setCallbackToggles5");
    }
    @Override public void notifyCallbackFlags5(GameCallbacks callbacks, String key, int flags,
            boolean create, boolean delete) {
        throw notHosted("notifyCallbackFlags5");
    }
    @Override public void notifyCallbackBool5(GameCallbacks callbacks, String key, boolean flag) {
        throw notHosted("notifyCallbackBool5");
    }
    /** The games client's flagged players load (always with the flag clear): see loadGames. */
    @Override public void loadFlaggedPlayers(GameCallbacks callbacks, boolean flag) throws RemoteException {
        loadGames(callbacks, flag);
    }
    @Override public Intent createIntentForKey(String key, int value) {
        throw notHosted("createIntentForKey");
    }
    /**
     * The signed-in player: the account's own row (kept under the account's name, as sign-in loads
     * it); none on the device: no rows. Signed out: sign-in required.
     */
    @Override public DataHolder getDataHolder() {
        return !isAuthenticated() ? DataHolder.empty(STATUS_SIGN_IN_REQUIRED)
                : toHolder(GamesDatabase.PLAYER_COLUMNS, database.getReadableDatabase().query("players",
                        GamesDatabase.PLAYER_COLUMNS, "client_context_id = ? AND external_player_id = ?",
                        new String[] {accountName, accountName}, null, null, null), STATUS_OK);
    }
    @Override public void setTimestamp6(long timestamp) { throw notHosted("setTimestamp6"); }
    @Override public void unregisterCallbacks6(GameCallbacks callbacks) {
        throw notHosted("unregisterCallbacks6");
    }
    @Override public void notifyCallbackFlags6(GameCallbacks callbacks, String key, int flags,
            boolean create, boolean delete) {
        throw notHosted("notifyCallbackFlags6");
    }
    @Override public void notifyCallbackBool6(GameCallbacks callbacks, String key, boolean flag) {
        throw notHosted("notifyCallbackBool6");
    }
    @Override public Intent createIntentForName(String name) { throw notHosted("createIntentForName"); }
    @Override public void unregisterCallbacks7(GameCallbacks callbacks) {
        throw notHosted("unregisterCallbacks7");
    }
    @Override public void notifyCallback7(GameCallbacks callbacks, String key) {
        throw notHosted("notifyCallback7");
    }
    @Override public boolean isReady() { throw notHosted("isReady"); }
    @Override public ParcelFileDescriptor openFileDescriptorByKey(String key) {
        throw notHosted("openFileDescriptorByKey");
    }
    /** The calling game's record for the account (as loadPlayer answers it); none on the device: no rows. */
    @Override public DataHolder getDataHolderAll() {
        return !isAuthenticated() ? DataHolder.empty(STATUS_SIGN_IN_REQUIRED)
                : toHolder(GamesDatabase.GAME_COLUMNS, database.getReadableDatabase().query("games",
                        GamesDatabase.GAME_COLUMNS, "client_context_id = ? AND package_name = ?",
                        new String[] {accountName, packageName}, null, null, null), STATUS_OK);
    }
    @Override public void unregisterCallbacks8(GameCallbacks callbacks) {
        throw notHosted("unregisterCallbacks8");
    }
    @Override public void notifyCallbackFlagOnly8(GameCallbacks callbacks, boolean flag) {
        throw notHosted("notifyCallbackFlagOnly8");
    }
    @Override public int getCount() { throw notHosted("getCount"); }
    @Override public Intent createIntentForId(String id) { throw notHosted("createIntentForId"); }
    @Override public void notifyCallback9(GameCallbacks callbacks, String key) {
        throw notHosted("notifyCallback9");
    }
    /** Clears the game's state for the account: the games server's (notSent). */
    @Override public void clearState() {
        notSent("State clear");
    }
    @Override public void notifyCallback10(GameCallbacks callbacks, String key) {
        throw notHosted("notifyCallback10");
    }
    @Override public Intent createSettingsIntent() { throw notHosted("createSettingsIntent"); }
    @Override public void notifyCallback11(GameCallbacks callbacks, String key) {
        throw notHosted("notifyCallback11");
    }
    @Override public Intent createInboxIntent() { throw notHosted("createInboxIntent"); }
    @Override public Intent createQuestsIntent() { throw notHosted("createQuestsIntent"); }
    @Override public void notifyCallback13(GameCallbacks callbacks, String key) {
        throw notHosted("notifyCallback13");
    }
    @Override public Intent createSnapshotsIntent() { throw notHosted("createSnapshotsIntent"); }
    @Override public void notifyCallback14(GameCallbacks callbacks, String key) {
        throw notHosted("notifyCallback14");
    }
    @Override public Intent createAchievementsIntent() { throw notHosted("createAchievementsIntent"); }
    @Override public void notifyCallback15(GameCallbacks callbacks, String key) {
        throw notHosted("notifyCallback15");
    }
    @Override public Intent createLeaderboardsIntent() { throw notHosted("createLeaderboardsIntent"); }
    @Override public void notifyCallback16(GameCallbacks callbacks, String key) {
        throw notHosted("notifyCallback16");
    }
    @Override public Intent createPlayerSearchIntent() { throw notHosted("createPlayerSearchIntent"); }
    @Override public int getMaxResults() { throw notHosted("getMaxResults"); }
    @Override public void notifyCallback18(GameCallbacks callbacks, String key) {
        throw notHosted("notifyCallback18");
    }
    /** This client's session with the service (its connection): its id, from 1 up. */
    @Override public int getSessionId() {
        return sessionId;
    }
    @Override public void notifyCallback19(GameCallbacks callbacks, String key) {
        throw notHosted("notifyCallback19");
    }
    @Override public int getProgress() { throw notHosted("getProgress"); }
    /**
     * The owner's cover photos (the games client's LoadOwnerCall, answered through its BundleCallback,
     * code 8002): the async service runs LoadOwnerCoverPhotosOp, the owner's one load answering a
     * status and a bundle; the key is not read (the client sends none).
     */
    @Override public void loadOwner(GameCallbacks callbacks, String key) throws RemoteException {
        if (!isAuthenticated()) {
            callbacks.onCallback8002(STATUS_SIGN_IN_REQUIRED, new Bundle());
            return;
        }
        GamesAsyncService.run(context, new LoadOwnerCoverPhotosOp(callbacks));
    }
    @Override public Intent createNotificationIntent() { throw notHosted("createNotificationIntent"); }
    @Override public void notifyCallback8(GameCallbacks callbacks, String key) {
        throw notHosted("notifyCallback8");
    }
    @Override public int getPopupViewId() { throw notHosted("getPopupViewId"); }
    @Override public int getConnectionStatus() { throw notHosted("getConnectionStatus"); }
    @Override public void clearNotifications() { throw notHosted("clearNotifications"); }
}
