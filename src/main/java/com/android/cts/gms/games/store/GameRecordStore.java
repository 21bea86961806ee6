package com.android.cts.gms.games.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.service.GamesDatabase;

/**
 * The games' records on the device. A refresh keeps the calling package's game (the id its
 * manifest declares) among the account's games; the rest of the record (name, images, counts) is
 * the games server's, which is a game's server and is absent.
 */
public final class GameRecordStore {
    private GameRecordStore() {
    }

    public static void refresh(Context context, ClientContext clientContext, String gameId) {
        String accountName = clientContext.getResolvedAccountName();
        if (accountName == null) {
            return;
        }
        GamesDatabase database = new GamesDatabase(context);
        try {
            ContentValues values = new ContentValues();
            values.put("client_context_id", accountName);
            values.put("external_game_id", gameId);
            values.put("package_name", clientContext.packageName);
            SQLiteDatabase db = database.getWritableDatabase();
            if (db.update("games", values, "client_context_id = ? AND external_game_id = ?",
                    new String[] {accountName, gameId}) == 0) {
                db.insert("games", null, values);
            }
        } finally {
            database.close();
        }
    }
}
