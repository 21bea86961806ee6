package com.android.cts.gms.games.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteStatement;
import android.os.Bundle;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.data.DataHolderBuilder;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.drive.ContentsSource;
import com.android.cts.gms.games.internal.ConnectionInfo;
import com.android.cts.gms.games.internal.DebugLog;
import com.android.cts.gms.games.internal.ListenerCallback;
import com.android.cts.gms.games.multiplayer.ParticipantResult;
import com.android.cts.gms.games.service.loaders2.SnapshotContentsResult;
import com.android.cts.gms.games.snapshot.SnapshotSelector;
import com.android.cts.gms.games.service.GamesDatabase;
import com.android.cts.gms.games.service.RequestIdGenerator;

import java.util.ArrayList;

/**
 * The games data that the service's work runs against: the games database's rows for an account.
 * Each part of it is a ScopedResource that a piece of work acquires before it reads or changes it
 * and releases after. A row the device lacks is the games server's, which is a game's server and
 * is absent: such a load answers a network error (7) with what the device has.
 */
public final class GameDataSource {
    private static final int STATUS_OK = 0;
    private static final int STATUS_NETWORK_ERROR = 7;
    /** A turn-based match in play, and one finished (GamesServiceImpl's statuses). */
    private static final int MATCH_STATUS_ACTIVE = 1;
    private static final int MATCH_STATUS_COMPLETE = 2;

    /** The games' records. */
    public final ScopedResource resource = new ScopedResource();
    /** The listeners kept for the clients (SessionHolder). */
    public final SessionHolder sessionHolder = new SessionHolder();
    /** The ids kept for the clients' sessions (GameSession). */
    public final GameSession session = new GameSession();
    private final GamesDatabase database;

    private GameDataSource(Context context) {
        this.database = new GamesDatabase(context);
    }

    /** A data source over the games database, for one piece of work; release() closes it. */
    public static GameDataSource obtain(Context context) {
        return new GameDataSource(context);
    }

    public void release() {
        database.close();
    }

    /** Drops what the device keeps of the games data; it comes again from the games server. */
    public void reset(Context context) {
        database.close();
        context.deleteDatabase(database.getDatabaseName());
    }

    /**
     * Keeps the holders open for the request's client (its account and game) until a release of
     * the request (GameReleaser) closes them. The list is kept as given, so holders the caller
     * adds to it later are kept too.
     */
    public void addHolders(GameRequest2 request, ArrayList holders) {
        GameReleaser.keep(request, holders);
    }

    /** Takes each resource, in the order given. */
    public static void acquire(ScopedResource[] resources) {
        for (ScopedResource resource : resources) {
            resource.acquire();
        }
    }

    /** Gives back each resource. */
    public static void release(ScopedResource... resources) {
        for (ScopedResource resource : resources) {
            resource.release();
        }
    }

    /** The request's account's row of the given player. */
    public DataHolder loadPlayer(GameRequest2 request, String playerId) throws AuthException {
        if (request.accountName == null) {
            throw new AuthException("No account to load players for");
        }
        return load("players", GamesDatabase.PLAYER_COLUMNS, "client_context_id = ? AND external_player_id = ?",
                request.accountName, playerId);
    }

    /** The signed-in player: the account's own row, kept under the account's name. */
    public DataHolder loadAuth(GameRequest2 request) throws AuthException {
        return loadPlayer(request, request.accountName);
    }

    /**
     * Whether the request's account has given the games access: its signed-in player is on the
     * device. With no account: AuthException.
     */
    public boolean checkAccess(Context context, GameRequest2 request) throws AuthException {
        DataHolder player = loadAuth(request);
        try {
            return player.getCount() > 0;
        } finally {
            player.close();
        }
    }

    /**
     * The given player's row, or with no player the signed-in player's (the games client's flagged
     * players load asks for the default player).
     */
    public DataHolder loadDefault(GameRequest2 request, String playerId) {
        return load("players", GamesDatabase.PLAYER_COLUMNS, "client_context_id = ? AND external_player_id = ?",
                request.accountName, playerId == null ? request.accountName : playerId);
    }

    /** Every game the device keeps for the request's account, last played first. */
    public DataHolder loadAll(GameRequest2 request) {
        DataHolderBuilder builder = DataHolder.builder(GamesDatabase.GAME_COLUMNS);
        Cursor cursor = database.getReadableDatabase().query("games", GamesDatabase.GAME_COLUMNS,
                "client_context_id = ?", new String[] {request.accountName}, null, null,
                "last_played_server_time DESC");
        try {
            while (cursor.moveToNext()) {
                ContentValues row = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(cursor, row);
                builder.withRow(row);
            }
        } finally {
            cursor.close();
        }
        return builder.build(STATUS_OK);
    }

    /** The client's game's saved game of the given unique name, for the client's account. */
    public DataHolder loadSnapshot(Context context, ClientContext clientContext, String uniqueName)
            throws AuthException {
        String accountName = clientContext.getResolvedAccountName();
        if (accountName == null) {
            throw new AuthException("No account to load saved games for");
        }
        return load("snapshots", GamesDatabase.SNAPSHOT_COLUMNS,
                "client_context_id = ? AND package_name = ? AND unique_name = ?",
                accountName, clientContext.packageName, uniqueName);
    }

    /**
     * A played session of the request's game (session id, start and end, advertising id and whether
     * it may be used) goes up to the games server, which keeps the player's play time; that server
     * is a game's server and is absent: the session is logged and the answer is a network error.
     */
    public int queryTimedInt(GameRequest2 request, String sessionId, long start, long end, String trackingId,
            boolean limitTracking) {
        DebugLog.log("GamesAsyncService", "Session " + sessionId + " of " + request.clientContext.packageName
                + " (" + (end - start) + " ms) not sent: the games server is not reachable");
        return STATUS_NETWORK_ERROR;
    }

    /**
     * Finishes the request's game's match in play with its last data: it is complete on the device,
     * and the participants' results go up with it to the games server (absent). A match the
     * device does not hold in play needs that server: network error, with no rows.
     */
    public DataHolder submitParticipantResults(GameRequest2 request, String matchId, byte[] data,
            ParticipantResult[] results) {
        ContentValues values = new ContentValues();
        values.put("status", MATCH_STATUS_COMPLETE);
        values.put("data", data);
        return updateMatch(request, matchId, values);
    }

    /**
     * Takes a turn in the request's game's match in play: the match keeps the turn's data and waits
     * for the given participant (see submitParticipantResults).
     */
    public DataHolder submitParticipantResultsWithData(GameRequest2 request, String matchId,
            String pendingParticipantId, byte[] data, ParticipantResult[] results) {
        ContentValues values = new ContentValues();
        values.put("data", data);
        values.put("pending_participant_id", pendingParticipantId);
        return updateMatch(request, matchId, values);
    }

    /**
     * A game request of the given type, payload and lifetime in days goes to its recipients through
     * the games server, which is a game's server and is absent: network error, with no rows.
     */
    public DataHolder update(GameRequest2 request, int type, int lifetimeDays, byte[] payload, String[] recipients) {
        DebugLog.log("GamesAsyncService", "Request of type " + type + " to " + recipients.length
                + " players not sent: the games server is not reachable");
        return DataHolder.builder(GamesDatabase.REQUEST_COLUMNS).build(STATUS_NETWORK_ERROR);
    }

    /**
     * Up to maxResults rows of the named data, with the request's options: what it names is the games
     * server's (a game's server, absent; the device keeps none of it): network error, no rows.
     */
    public DataHolder loadBundle(GameRequest2 request, int maxResults, String[] names, Bundle extras) {
        DebugLog.log("GamesAsyncService", "Load of " + names.length + " names for "
                + request.clientContext.packageName + " not sent: the games server is not reachable");
        return DataHolder.empty(STATUS_NETWORK_ERROR);
    }

    /**
     * The signed-in player's cover photos, into the bundle: the player's profile is the games
     * server's (a game's server, absent; the device keeps none of it): network error, the
     * bundle left empty.
     */
    public int loadCoverPhotos(Context context, Bundle photos) {
        DebugLog.log("GamesAsyncService", "Cover photos not loaded: the games server is not reachable");
        return STATUS_NETWORK_ERROR;
    }

    /**
     * The client's own game's record for the client's account; the record comes from the games
     * server (absent): a game the device has no row for answers a network error, no rows.
     */
    public DataHolder loadClientHolder(Context context, ClientContext clientContext) {
        String accountName = clientContext.getResolvedAccountName();
        if (accountName == null) {
            return DataHolder.builder(GamesDatabase.GAME_COLUMNS).build(STATUS_NETWORK_ERROR);
        }
        return load("games", GamesDatabase.GAME_COLUMNS, "client_context_id = ? AND package_name = ?",
                accountName, clientContext.packageName);
    }

    /**
     * Whether the device knows the game of the given id for the client's account: a game it has
     * no row for comes from the games server (absent): network error.
     */
    public int queryClientInt(ClientContext clientContext, String gameId) {
        String accountName = clientContext.getResolvedAccountName();
        if (accountName == null) {
            return STATUS_NETWORK_ERROR;
        }
        long known = DatabaseUtils.queryNumEntries(database.getReadableDatabase(), "games",
                "client_context_id = ? AND external_game_id = ?",
                new String[] {accountName, gameId});
        return known > 0 ? STATUS_OK : STATUS_NETWORK_ERROR;
    }

    /**
     * Mutes or unmutes the request's game for its account. The game's row comes from the games
     * server (absent): a game the device has no row for answers a network error.
     */
    public int loadIntFlag(GameRequest2 request, boolean muted) {
        ContentValues values = new ContentValues();
        values.put("muted", muted ? 1 : 0);
        int updated = database.getWritableDatabase().update("games", values,
                "client_context_id = ? AND package_name = ?",
                new String[] {request.accountName, request.clientContext.packageName});
        return updated > 0 ? STATUS_OK : STATUS_NETWORK_ERROR;
    }

    /**
     * The request's game's match of the given id; one the device lacks is the games server's
     * (absent): network error, with no rows.
     */
    public DataHolder loadById(GameRequest2 request, String matchId) {
        return load("matches", GamesDatabase.MATCH_COLUMNS,
                "client_context_id = ? AND package_name = ? AND external_match_id = ?",
                request.accountName, request.clientContext.packageName, matchId);
    }

    /**
     * The client's game's quest of the given name, for the client's account; a name the device has
     * no row for needs the games server: network error, with no rows.
     */
    public DataHolder loadNamed(Context context, ClientContext clientContext, String name) {
        String accountName = clientContext.getResolvedAccountName();
        if (accountName == null) {
            return DataHolder.builder(GamesDatabase.QUEST_COLUMNS).build(STATUS_NETWORK_ERROR);
        }
        return load("quests", GamesDatabase.QUEST_COLUMNS, "client_context_id = ? AND package_name = ? AND quest_name = ?",
                accountName, clientContext.packageName, name);
    }

    /**
     * The client's view state (GamesClientOps.setViewState) goes to the games server, a game's
     * server that is absent: it is logged, and the answer is a network error.
     */
    public int loadIntCount(GameRequest2 request, int viewState) {
        DebugLog.log("GamesAsyncService", "View state " + viewState + " of " + request.clientContext.packageName
                + " not sent: the games server is not reachable");
        return STATUS_NETWORK_ERROR;
    }

    /**
     * Commits the request's game's saved game of the given unique name: one more change waits to be
     * sent up to the games server, which is absent. A name the device has no row for needs that
     * server: network error.
     */
    public int countQuery(GameRequest2 request, String uniqueName) {
        SQLiteStatement commit = database.getWritableDatabase().compileStatement(
                "UPDATE snapshots SET pending_change_count = pending_change_count + 1"
                + " WHERE client_context_id = ? AND package_name = ? AND unique_name = ?");
        commit.bindAllArgsAsStrings(new String[] {request.accountName, request.clientContext.packageName,
                uniqueName});
        int updated = commit.executeUpdateDelete();
        commit.close();
        return updated > 0 ? STATUS_OK : STATUS_NETWORK_ERROR;
    }

    /** The owner's data (LoadOwnerDataOp): the signed-in player's row, which the device keeps. */
    public DataHolder loadOwnerData(GameRequest2 request) {
        return loadDefault(request, null);
    }

    /** A player's load over a client (PlayerLoadTask): the signed-in player's row. */
    public DataHolder loadPlayer(GameRequest2 request, ApiClient2 client) {
        return loadDefault(request, null);
    }

    /** The request's game's saved game of the given id, as the device keeps it. */
    public DataHolder loadSnapshot(GameRequest2 request, ApiClient2 client, String snapshotId,
            SnapshotSelector selector, ContentsSource contentsSource) {
        return load("snapshots", GamesDatabase.SNAPSHOT_COLUMNS,
                "client_context_id = ? AND package_name = ? AND external_snapshot_id = ?",
                request.accountName, request.clientContext.packageName, snapshotId);
    }

    /**
     * A saved game's contents are kept on Drive beside the games server (neither reachable here):
     * the opens below answer a network error with no contents.
     */
    public SnapshotContentsResult loadSnapshotContents(GameRequest2 request, ApiClient2 client, String snapshotId,
            boolean createIfMissing, int limit) {
        return new SnapshotContentsResult(notSent(request, "Contents of " + snapshotId).getStatusCode());
    }

    /** A saved game's contents, resolved with the selector (SnapshotWithContentsLoadTask). */
    public SnapshotContentsResult loadSnapshotWithContents(GameRequest2 request, ApiClient2 client, String name,
            String description, SnapshotSelector selector, ContentsSource contentsSource) {
        return new SnapshotContentsResult(notSent(request, "Contents of " + name).getStatusCode());
    }

    /** A count under the given key, asked of the games server (absent): network error. */
    public int countByKey(GameRequest2 request, ApiClient2 client, String key) {
        return notSent(request, "Count of " + key).getStatusCode();
    }

    /** The request's whole count, asked of the games server (absent): network error. */
    public int countAll(GameRequest2 request, ApiClient2 client) {
        return notSent(request, "Whole count").getStatusCode();
    }

    /** The player's XP in each game category: the games server's (a game's server, absent). */
    public DataHolder loadGameCategories(GameRequest2 request) {
        return notSent(request, "Game categories");
    }

    /** Up to limit rows of the owner's flagged data: the games server's. So are the loads below. */
    public DataHolder loadOwnerFlagged(GameRequest2 request, int limit) {
        return notSent(request, limit + " rows of the owner's flagged data");
    }

    /** Up to limit rows of the flagged data. */
    public DataHolder loadFlagged(GameRequest2 request, int limit) {
        return notSent(request, limit + " rows of flagged data");
    }

    /** Up to limit rows of the conditional data (all of it with includeAll). */
    public DataHolder loadConditionalData(GameRequest2 request, int limit, boolean includeAll) {
        return notSent(request, limit + " rows of conditional data");
    }

    /** Up to limit rows of the conditional data, in its all-data form. */
    public DataHolder loadConditionalDataAll(GameRequest2 request, int limit, boolean includeAll) {
        return notSent(request, limit + " rows of all conditional data");
    }

    /** The data of the given ids in the mode, or of the given names. */
    public DataHolder loadIds(GameRequest2 request, int[] ids, int mode, String[] names) {
        return notSent(request, "Data of " + (names == null ? ids.length + " ids" : names.length + " names"));
    }

    /** The data under a key and a sub-key. */
    public DataHolder loadByKeys(GameRequest2 request, String key, String subKey) {
        return notSent(request, "Data of " + key + "/" + subKey);
    }

    /** The same, in its alternate form. */
    public DataHolder loadIdsAlternate(GameRequest2 request, int[] ids, int mode, String[] names) {
        return notSent(request, "Alternate data of " + (names == null ? ids.length + " ids" : names.length + " names"));
    }

    /**
     * A page (PAGE_NEXT or PAGE_PREVIOUS) of the data that the mode picks, reloaded from the server
     * when the flag is set: pages are the games server's (a game's server, absent; the device
     * keeps none of them): network error, no rows. So are the loads below.
     */
    public DataHolder loadFlagged(GameRequest2 request, int mode, int page, boolean flag) {
        return notSent(request, "Page " + page + " of mode " + mode);
    }

    /** A page of the named data, narrowed by the three filters: the games server's. */
    public DataHolder loadFiltered(GameRequest2 request, String name, int page, boolean flagA, boolean flagB,
            boolean flagC) {
        return notSent(request, "Filtered page " + page + " of " + name);
    }

    /** A page of the request's own data: the games server's. */
    public DataHolder loadFlaggedId(GameRequest2 request, int page, boolean flag) {
        return notSent(request, "Page " + page);
    }

    /** A page of the first mode's data (SwitchHolderLoad's mode 0): the games server's. */
    public DataHolder loadModeA(GameRequest2 request, int page, boolean flag) {
        return notSent(request, "Page " + page + " of mode 0");
    }

    /** A page of the second mode's data (mode 1): the games server's. */
    public DataHolder loadModeB(GameRequest2 request, int page, boolean flag) {
        return notSent(request, "Page " + page + " of mode 1");
    }

    /** A page of the data under the given key: the games server's. */
    public DataHolder loadKeyed(GameRequest2 request, String key, int page, boolean flag) {
        return notSent(request, "Page " + page + " of " + key);
    }

    /** The data under the given key: the games server's. */
    public DataHolder loadData(GameRequest2 request, String key) {
        return notSent(request, "Data of " + key);
    }

    /** The names under the given key: the games server's. */
    public DataHolder loadNames(GameRequest2 request, String key) {
        return notSent(request, "Names of " + key);
    }

    /** Up to limit rows of the data (all of it with includeAll), one page: the games server's. */
    public DataHolder loadPagedData(GameRequest2 request, int limit, boolean includeAll) {
        return notSent(request, "Page of " + limit);
    }

    /** Up to limit rows of the data: the games server's. */
    public DataHolder loadData(GameRequest2 request, int limit) {
        return notSent(request, limit + " rows of data");
    }

    /** Up to limit rows of the flagged data: the games server's. */
    public DataHolder loadDataFlag(GameRequest2 request, int limit, boolean includeAll) {
        return notSent(request, limit + " rows of flagged data");
    }

    /** All of the data: the games server's. */
    public DataHolder loadAllData(GameRequest2 request) {
        return notSent(request, "All data");
    }

    /** The data of the given names: the games server's. */
    public DataHolder loadDataByNames(GameRequest2 request, String[] names) {
        return notSent(request, "Data of " + names.length + " names");
    }

    /** Up to limit rows of the data of the given name: the games server's. */
    public DataHolder loadDataByName(GameRequest2 request, String name, int limit, boolean includeAll) {
        return notSent(request, limit + " rows of " + name);
    }

    /** Up to limit rows of the data, filtered by the given name: the games server's. */
    public DataHolder filterData(GameRequest2 request, String name, int limit, boolean includeAll) {
        return notSent(request, limit + " rows filtered by " + name);
    }

    /** Up to limit rows of the data in the given scope: the games server's. */
    public DataHolder loadScopedData(GameRequest2 request, String scope, int limit, boolean includeAll) {
        return notSent(request, limit + " rows in " + scope);
    }

    /** The rows of the given names: the games server's. */
    public DataHolder loadByNames(GameRequest2 request, String[] names) {
        return notSent(request, names.length + " names");
    }

    /** The data kept under the given names: the games server's. */
    public DataHolder loadNamesData(GameRequest2 request, String[] names) {
        return notSent(request, "Data under " + names.length + " names");
    }

    /** A count under the given key, asked of the games server (absent): network error. */
    public int countNoCallback(GameRequest2 request, String key) {
        return notSent(request, "Count of " + key).getStatusCode();
    }

    /** A count for the request's game, asked of the games server (absent): network error. */
    public int countForRequest(GameRequest2 request) {
        return notSent(request, "Count").getStatusCode();
    }

    /** An int kept under the given key, asked of the games server (absent): network error. */
    public int loadIntByKey(GameRequest2 request, String key) {
        return notSent(request, "Value of " + key).getStatusCode();
    }

    /** An int of the request's owner, asked of the games server (absent): network error. */
    public int loadIntOwner(GameRequest2 request) {
        return notSent(request, "Owner's value").getStatusCode();
    }

    /** The request's toggled data: the games server's. */
    public DataHolder loadToggled(GameRequest2 request) {
        return notSent(request, "Toggled data");
    }

    /** The request's holder, fetched again: the games server's. */
    public DataHolder fetchHolder(GameRequest2 request) {
        return notSent(request, "Fetched holder");
    }

    /** The request's holder: the games server's. */
    public DataHolder queryHolder(GameRequest2 request) {
        return notSent(request, "Holder");
    }

    /** The rows under the given keys: the games server's. */
    public DataHolder queryHolderArray(GameRequest2 request, String[] keys) {
        return notSent(request, "Rows of " + keys.length + " keys");
    }

    /** The request's metadata: the games server's. */
    public DataHolder queryMetaHolder(GameRequest2 request) {
        return notSent(request, "Metadata");
    }

    /** The data under the given key, fetched: the games server's. */
    public DataHolder fetchData(GameRequest2 request, String key) {
        return notSent(request, "Fetched data of " + key);
    }

    /** The data under the given key and name, with the flag: the games server's. */
    public DataHolder loadFlag(GameRequest2 request, String key, boolean flag, String name) {
        return notSent(request, "Data of " + key + " and " + name);
    }

    /** The six pages that the source names (SixPageHolderLoad): the games server's, each. */
    public ArrayList<DataHolder> loadPages(GameRequest2 request, PageSource source) {
        ArrayList<DataHolder> pages = new ArrayList<>();
        for (int page = 0; page < 6; page++) {
            pages.add(notSent(request, "Page " + page));
        }
        return pages;
    }

    /** Opens the session that a batch of loads (MultiHolderLoadTask) shares: its new id. */
    public int newSession(GameRequest2 request, RequestIdGenerator generator) {
        return generator.nextId();
    }

    /** The data of the default code, in the batch's session: the games server's. */
    public DataHolder loadDefault(GameRequest2 request, int defaultCode, int sessionId) {
        return notSent(request, "Data of code " + defaultCode + " (session " + sessionId + ")");
    }

    /** The data of the given code, in the batch's session: the games server's. */
    public DataHolder loadByCode(GameRequest2 request, int code, int sessionId) {
        return notSent(request, "Data of code " + code + " (session " + sessionId + ")");
    }

    /** One page of the given id in the batch's session (BatchLoadTask): the games server's. */
    public DataHolder loadPage(GameRequest2 request, int mode, int id, int pageSize, int sessionId) {
        return notSent(request, pageSize + " rows of " + id + " in mode " + mode + " (session " + sessionId + ")");
    }

    /** A count in its own session (CountTask): the games server's. */
    public DataHolder loadCount(GameRequest2 request, int count, int sessionId) {
        return notSent(request, "Count of " + count + " (session " + sessionId + ")");
    }

    /** A list for the key and items (ListLoadTask): the games server's. */
    public DataHolder loadList(Context context, ClientContext clientContext, String key, ArrayList items) {
        return notSent(clientContext, "List of " + key + " (" + items.size() + " items)");
    }

    /** A code under the key and name (CallbackTask): asked of the games server (absent). */
    public int queryCode(Context context, ClientContext clientContext, String key, String name,
            ListenerCallback options) {
        return notSent(clientContext, "Code of " + key + " and " + name).getStatusCode();
    }

    /**
     * A room made with the client's id, players and criteria at its connection (ConnectTask), or
     * joined by id (ConnectWithInfoTask): peers meet in it through the games server (absent).
     */
    public DataHolder connect(GameRequest2 request, int clientId, String[] names, Bundle extras, ConnectionInfo info) {
        return notSent(request, "Room of " + (names == null ? 0 : names.length) + " players");
    }

    public DataHolder connectWithInfo(GameRequest2 request, String key, ConnectionInfo info) {
        return notSent(request, "Room " + key);
    }

    /**
     * An int under the given tag and flags, for a listener or not: asked of the games server
     * (absent): network error. So are the three int queries below. With no account: AuthException.
     */
    public int queryInt(GameRequest2 request, String tag, int flags, ListenerCallback listener,
            boolean hasCallback) throws AuthException {
        return intNotSent(request, "Value of " + tag);
    }

    /** An int under the given name, up to the limit. */
    public int queryIntWithOps(GameRequest2 request, String name, int limit, ListenerCallback listener,
            boolean hasCallback) throws AuthException {
        return intNotSent(request, "Value of " + name + " (" + limit + ")");
    }

    /** An int under the given name (SwitchedIntQuery's operation 1). */
    public int queryIntByName(GameRequest2 request, String name, ListenerCallback listener) throws AuthException {
        return intNotSent(request, "Value of " + name);
    }

    /** The other int under the given name (operation 2). */
    public int queryIntByNameAlt(GameRequest2 request, String name, ListenerCallback listener)
            throws AuthException {
        return intNotSent(request, "Other value of " + name);
    }

    private static int intNotSent(GameRequest2 request, String what) throws AuthException {
        if (request.accountName == null) {
            throw new AuthException("No account to ask for " + what);
        }
        return notSent(request, what).getStatusCode();
    }

    private static DataHolder notSent(GameRequest2 request, String what) {
        return notSent(request.clientContext, what);
    }

    private static DataHolder notSent(ClientContext clientContext, String what) {
        DebugLog.log("GamesAsyncService", what + " for " + clientContext.packageName
                + " not loaded: the games server is not reachable");
        return DataHolder.empty(STATUS_NETWORK_ERROR);
    }

    private DataHolder updateMatch(GameRequest2 request, String matchId, ContentValues values) {
        String selection = "client_context_id = ? AND package_name = ? AND external_match_id = ?";
        String packageName = request.clientContext.packageName;
        int updated = database.getWritableDatabase().update("matches", values, selection + " AND status = ?",
                new String[] {request.accountName, packageName, matchId, String.valueOf(MATCH_STATUS_ACTIVE)});
        if (updated == 0) {
            return DataHolder.builder(GamesDatabase.MATCH_COLUMNS).build(STATUS_NETWORK_ERROR);
        }
        return load("matches", GamesDatabase.MATCH_COLUMNS, selection, request.accountName, packageName, matchId);
    }

    private DataHolder load(String table, String[] columns, String selection, String... args) {
        DataHolderBuilder builder = DataHolder.builder(columns);
        Cursor cursor = database.getReadableDatabase().query(table, columns, selection, args, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                return builder.build(STATUS_NETWORK_ERROR);
            }
            ContentValues row = new ContentValues();
            DatabaseUtils.cursorRowToContentValues(cursor, row);
            return builder.withRow(row).build(STATUS_OK);
        } finally {
            cursor.close();
        }
    }
}
