package com.android.cts.gms.games.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.data.DataHolderBuilder;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.service.GamesDatabase;

/**
 * The games data that the service's work runs against: the games database's rows for an account.
 * Each part of it is a ScopedResource that a piece of work acquires before it reads or changes it
 * and releases after. A row the device lacks is the games server's, which is a game's server and
 * is not rebuilt: such a load answers a network error (7) with what the device has.
 */
public final class GameDataSource {
    private static final int STATUS_OK = 0;
    private static final int STATUS_NETWORK_ERROR = 7;

    /** The games' records. */
    public final ScopedResource resource = new ScopedResource();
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
