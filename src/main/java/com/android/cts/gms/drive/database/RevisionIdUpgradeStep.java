/*
 * Upgrades the database at schema version 38 in three passes run in order. First it joins entries
 * to revisions on equal content hash and writes each matching non-null revision id into the
 * entry's local content revision id column. Next it fills each pending upload's base hash from its
 * previous hash and, through the same kind of join, sets its base content revision id. Last it
 * rewrites stored action payloads so content-and-metadata operations carry their if-match hash as
 * baseContentHash.
 */
package com.android.cts.gms.drive.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.cts.gms.drive.action.FilterSpec;
import com.android.cts.gms.drive.database.model.ActionColumn;
import com.android.cts.gms.drive.database.model.ActionTable;
import com.android.cts.gms.drive.database.model.AdFormat;
import com.android.cts.gms.drive.database.model.AdLayout;
import com.android.cts.gms.drive.database.model.EntryColumn;
import com.android.cts.gms.drive.database.model.EntryTable;
import com.android.cts.gms.drive.database.model.RevisionColumn;
import com.android.cts.gms.drive.database.model.RevisionTable;
import com.android.cts.gms.drive.util.DriveLog;

import org.json.JSONException;
import org.json.JSONObject;

public final class RevisionIdUpgradeStep implements CipherState {
    /**
     * All names resolve at version 38; the hash and revision id columns are prefixed with their
     * table name so each reference in the two-table joins points at one table's column.
     */
    private static final String entryTable = EntryTable.getInstance().getTableName(38);
    private static final String revisionTable = RevisionTable.getInstance().getTableName(38);
    private static final String actionTable = ActionTable.getInstance().getTableName(38);
    private static final String pendingUploadTable = AdFormat.getInstance().getTableName(38);
    private static final String entryIdColumn = EntryTable.getInstance().getIdColumnName();
    private static final String localContentHashColumn = entryTable + "." + EntryColumn.LOCAL_CONTENT_HASH.field.getColumnName(38);
    private static final String revisionContentHashColumn = revisionTable + "." + RevisionColumn.CONTENT_HASH.field.getColumnName(38);
    private static final String revisionIdColumn = revisionTable + "." + RevisionColumn.REVISION_ID.field.getColumnName(38);
    private static final String actionIdColumn = ActionTable.getInstance().getIdColumnName();
    private static final String pendingUploadIdColumn = AdFormat.getInstance().getIdColumnName();
    private static final String pendingBaseContentHashColumn = pendingUploadTable + "." + AdLayout.BASE_CONTENT_HASH.field.getColumnName(38);

    @Override
    public final void upgrade(SQLiteDatabase database) {
        DriveLog.debug("RevisionIdUpgradeStep", "Starting upgrade at version %d", Integer.valueOf(38));
        // Example: an entry with local hash h1 and a revision row with hash h1 and id r5 yields
        // (entryId, r5); if several revisions share h1, each is written in turn and the last one
        // read wins.
        Cursor cursor = database.rawQuery("SELECT " + entryIdColumn + ", " + revisionIdColumn + " AS rev FROM " + entryTable + ", " + revisionTable + " WHERE " + localContentHashColumn + " = " + revisionContentHashColumn + " AND " + revisionIdColumn + " IS NOT NULL", null);
        try {
            int columnIndex = cursor.getColumnIndex(entryIdColumn);
            // Aliasing the qualified revision id column as rev gives the cursor a fixed column
            // name to look up.
            int revisionIndex = cursor.getColumnIndex("rev");
            String revisionColumn = EntryColumn.LOCAL_CONTENT_REVISION_ID.field.getColumnName(38);
            while (cursor.moveToNext()) {
                long entryId = cursor.getLong(columnIndex);
                String revisionId = cursor.getString(revisionIndex);
                ContentValues contentValues = new ContentValues();
                contentValues.put(revisionColumn, revisionId);
                database.update(entryTable, contentValues, entryIdColumn + "=?", new String[]{Long.toString(entryId)});
            }
            cursor.close();
            // The later passes start only after the entry pass finishes and its cursor is closed;
            // an exception from either one reaches the catch below and is rethrown.
            migrateBaseRevisionIds(database);
            rewriteOperationPayloads(database);
            DriveLog.debug("RevisionIdUpgradeStep", "Upgrade finished.");
        } catch (Throwable throwable) {
            cursor.close();
            throw throwable;
        }
    }

    private static void migrateBaseRevisionIds(SQLiteDatabase database) {
        // Every pending upload's base hash is overwritten with its previous hash first, because
        // the join that follows matches revisions on the base hash.
        database.execSQL("UPDATE " + pendingUploadTable + " SET " + AdLayout.BASE_CONTENT_HASH.field.getColumnName(38) + " = " + AdLayout.PREV_CONTENT_HASH.field.getColumnName(38));
        // Same pattern as the entry pass, keyed by pending upload id: a row whose base hash
        // matches a revision with a non-null id gets that id, and rows without a match are left
        // unchanged.
        Cursor cursor = database.rawQuery("SELECT " + pendingUploadIdColumn + ", " + revisionIdColumn + " AS rev FROM " + pendingUploadTable + ", " + revisionTable + " WHERE " + pendingBaseContentHashColumn + " = " + revisionContentHashColumn + " AND " + revisionIdColumn + " IS NOT NULL", null);
        try {
            int columnIndex = cursor.getColumnIndex(pendingUploadIdColumn);
            int revisionIndex = cursor.getColumnIndex("rev");
            String baseRevisionColumn = AdLayout.BASE_CONTENT_REVISION_ID.field.getColumnName(38);
            while (cursor.moveToNext()) {
                long pendingUploadId = cursor.getLong(columnIndex);
                String revisionId = cursor.getString(revisionIndex);
                ContentValues contentValues = new ContentValues();
                contentValues.put(baseRevisionColumn, revisionId);
                database.update(pendingUploadTable, contentValues, pendingUploadIdColumn + "=?", new String[]{Long.toString(pendingUploadId)});
            }
            cursor.close();
        } catch (Throwable throwable) {
            cursor.close();
            throw throwable;
        }
    }

    private static void rewriteOperationPayloads(SQLiteDatabase database) {
        String payloadColumn = ActionColumn.PAYLOAD.field.getColumnName(38);
        Cursor cursor = database.rawQuery("SELECT " + actionIdColumn + ", " + payloadColumn + " FROM " + actionTable, null);
        try {
            int columnIndex = cursor.getColumnIndex(actionIdColumn);
            int payloadIndex = cursor.getColumnIndex(payloadColumn);
            while (cursor.moveToNext()) {
                long actionId = cursor.getLong(columnIndex);
                String payload = cursor.getString(payloadIndex);
                try {
                    // A malformed payload, or one missing forward, reverse or operationType,
                    // raises JSONException; that row is logged and left as it was.
                    JSONObject payloadJson = new JSONObject(payload);
                    JSONObject forward = payloadJson.getJSONObject("forward");
                    JSONObject reverse = payloadJson.getJSONObject("reverse");
                    if (copyIfMatchToBaseHash(forward) || copyIfMatchToBaseHash(reverse)) {
                        // The modified forward and reverse objects are placed in a fresh
                        // JSONObject and written back only when a copy changed something, so
                        // untouched rows are not rewritten.
                        JSONObject updated = new JSONObject();
                        updated.put("forward", forward);
                        updated.put("reverse", reverse);
                        payload = updated.toString();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(payloadColumn, payload);
                        database.update(actionTable, contentValues, actionIdColumn + "=?", new String[]{Long.toString(actionId)});
                    }
                } catch (JSONException e) {
                    DriveLog.warn("RevisionIdUpgradeStep", "Error converting pending action %d", Long.valueOf(actionId));
                }
            }
        } finally {
            cursor.close();
        }
    }

    // For content-and-metadata operations, copies ifMatchBaseContentHash into baseContentHash; returns whether the object changed.
    private static boolean copyIfMatchToBaseHash(JSONObject object) throws JSONException {
        boolean changed = false;
        // Other operation types, and objects lacking ifMatchBaseContentHash, return false with the
        // object untouched.
        if (FilterSpec.CONTENT_AND_METADATA.serializedName.equals(object.getString("operationType"))) {
            if (object.has("ifMatchBaseContentHash")) {
                String string = object.getString("ifMatchBaseContentHash");
                // Example: an object with ifMatchBaseContentHash h1 and no baseContentHash gains
                // baseContentHash h1 and baseContentSize 0, returning true; if baseContentHash was
                // already h1, nothing changes and false is returned.
                if (!object.has("baseContentHash") || !string.equals(object.getString("baseContentHash"))) {
                    object.put("baseContentHash", string);
                    object.put("baseContentSize", 0L);
                    changed = true;
                }
            }
        }
        return changed;
    }
}
