package com.android.cts.gms.playlog.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * A query of the logger context table, by id when one is set (all rows otherwise).
 */
final class PlayLoggerContextQuery {
    final SQLiteOpenHelper helper;
    Long id;
    String selection;
    String[] selectionArgs;

    PlayLoggerContextQuery(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    void buildSelection() {
        // A null id selects every row; otherwise the id is bound as an argument, not written into
        // the SQL text.
        selection = id == null ? null : "_id = ?";
        selectionArgs = id == null ? null : new String[] {id.toString()};
    }

    Cursor query(String[] columns) {
        // Rebuilt on every call, so an id changed between calls takes effect. The caller must
        // close the returned cursor.
        buildSelection();
        return helper.getReadableDatabase().query("play_logger_context", columns, selection,
                selectionArgs, null, null, null);
    }
}
