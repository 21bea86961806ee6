/*
 * Upgrades the database at schema version 60 by linking each pending upload row to the stored
 * action that refers to it. It first parses every action row's JSON payload, decoding its forward
 * and reverse parts with Detail.fromJson, and builds a map from pending-upload id to action id. It
 * then walks the pending upload rows: a row found in the map gets that action id written into its
 * action-id column, and a row absent from it is deleted. The map must be complete before the
 * second pass starts, since any upload missing from it is removed.
 */
package com.android.cts.gms.drive.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.cts.gms.drive.action.PendingAction;
import com.android.cts.gms.drive.action.PendingDeleteAction;
import com.android.cts.gms.drive.action.PendingUploadAction;
import com.android.cts.gms.drive.action.json.Detail;
import com.android.cts.gms.drive.database.model.ActionColumn;
import com.android.cts.gms.drive.database.model.ActionTable;
import com.android.cts.gms.drive.database.model.AdFormat;
import com.android.cts.gms.drive.database.model.AdLayout;
import com.android.cts.gms.drive.database.model.EntryRecord;
import com.android.cts.gms.drive.util.DriveLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PendingUploadActionIdUpgradeStep implements CipherState {
    /**
     * Table and column names are resolved once against version 60, the same version this step logs
     * as its upgrade point.
     */
    private static final String actionIdColumn = ActionTable.getInstance().getIdColumnName();
    private static final String actionTable = ActionTable.getInstance().getTableName(60);
    private static final String payloadColumn = ActionColumn.PAYLOAD.field.getColumnName(60);
    private static final String pendingActionIdColumn = AdLayout.ACTION_ID.field.getColumnName(60);
    private static final String pendingUploadIdColumn = AdFormat.getInstance().getIdColumnName();
    private static final String pendingUploadTable = AdFormat.getInstance().getTableName(60);

    @Override
    public final void upgrade(SQLiteDatabase database) {
        DriveLog.debug("PendingUploadActionIdUpgradeStep", "Starting upgrade at version %d", Integer.valueOf(60));
        // The whole action table is read before any upload row is touched, so each upload row
        // below needs only a map lookup.
        Map pendingActionIds = loadPendingActionIds(database);
        Cursor cursor = database.rawQuery("SELECT " + pendingUploadIdColumn + " FROM " + pendingUploadTable, null);
        try {
            int columnIndex = cursor.getColumnIndex(pendingUploadIdColumn);
            while (cursor.moveToNext()) {
                long pendingUploadId = cursor.getLong(columnIndex);
                // Example: if action 7's forward part is an upload with pendingUploadId 3, the map
                // holds 3 to 7 and row 3 gets action id 7; a row 4 with no map entry is deleted.
                Long actionId = (Long) pendingActionIds.get(Long.valueOf(pendingUploadId));
                // An upload that no action refers to is removed rather than left without an action
                // id.
                if (actionId == null) {
                    DriveLog.debug("PendingUploadActionIdUpgradeStep", "deletePendingUpload: %s", Long.valueOf(pendingUploadId));
                    database.delete(pendingUploadTable, pendingUploadIdColumn + " IS ?", new String[]{Long.toString(pendingUploadId)});
                } else {
                    long longValue = actionId.longValue();
                    DriveLog.debug("PendingUploadActionIdUpgradeStep", "populatePendingUploadActionId. pendingUploadId: %s, pendingActionId: %s", Long.valueOf(pendingUploadId), Long.valueOf(longValue));
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(pendingActionIdColumn, Long.valueOf(longValue));
                    database.update(pendingUploadTable, contentValues, pendingUploadIdColumn + " IS ?", new String[]{Long.toString(pendingUploadId)});
                }
            }
            // The cursor is closed on both the normal path and the exception path, and the
            // throwable is rethrown unchanged.
            cursor.close();
            DriveLog.debug("PendingUploadActionIdUpgradeStep", "Upgrade finished.");
        } catch (Throwable throwable) {
            cursor.close();
            throw throwable;
        }
    }

    // Maps each pending upload id referenced by a stored action to the id of that action.
    private static Map loadPendingActionIds(SQLiteDatabase database) {
        HashMap actionIds = new HashMap();
        Cursor cursor = database.rawQuery("SELECT " + actionIdColumn + ", " + payloadColumn + " FROM " + actionTable, null);
        // Detail.fromJson requires an account argument; one fixed EntryRecord is reused for every
        // row because only the upload id of the parsed action is read.
        EntryRecord account = new EntryRecord("accountName", 0L);
        try {
            int columnIndex = cursor.getColumnIndex(actionIdColumn);
            int payloadIndex = cursor.getColumnIndex(payloadColumn);
            while (cursor.moveToNext()) {
                long actionId = cursor.getLong(columnIndex);
                String payload = cursor.getString(payloadIndex);
                try {
                    JSONObject payloadJson = new JSONObject(payload);
                    JSONObject forward = payloadJson.getJSONObject("forward");
                    JSONObject reverse = payloadJson.getJSONObject("reverse");
                    PendingAction forwardAction = Detail.fromJson(account, forward);
                    // Both directions are checked, so if forward and reverse name different
                    // uploads, both map to this action; a later action naming the same upload
                    // replaces the earlier mapping.
                    Long uploadId = extractActionId(forwardAction);
                    if (uploadId != null) {
                        actionIds.put(uploadId, Long.valueOf(actionId));
                    }
                    uploadId = extractActionId(Detail.fromJson(account, reverse));
                    if (uploadId != null) {
                        actionIds.put(uploadId, Long.valueOf(actionId));
                    }
                } catch (JSONException e) {
                    DriveLog.error("PendingUploadActionIdUpgradeStep", "Error decoding pending action.");
                }
            }
            return actionIds;
        } finally {
            cursor.close();
        }
    }

    /**
     * Only upload and delete pending actions carry a pendingUploadId; any other action type gives
     * null and adds nothing to the map.
     */
    private static Long extractActionId(PendingAction pendingAction) {
        if (pendingAction instanceof PendingUploadAction) {
            return Long.valueOf(((PendingUploadAction) pendingAction).pendingUploadId);
        }
        return pendingAction instanceof PendingDeleteAction ? Long.valueOf(((PendingDeleteAction) pendingAction).pendingUploadId) : null;
    }
}
