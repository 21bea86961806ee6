package com.android.cts.gms.drive.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.cts.gms.drive.database.model.AdTargeting;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The upgrade steps carry revision ids and pending actions over to the database's content tables. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeStepTest {
  /**
   * Arguments alternate column name and value. Every value is stored as its String.valueOf text,
   * so ids such as kept are stored as text too. An odd count throws on the last name.
   */
  private static long insert(SQLiteDatabase db, String table, Object... pairs) {
    ContentValues values = new ContentValues();
    for (int i = 0; i < pairs.length; i += 2) {
      values.put((String) pairs[i], String.valueOf(pairs[i + 1]));
    }
    return db.insertOrThrow(table, null, values);
  }

  /**
   * Returns null when no row has that _id.
   */
  private static String column(SQLiteDatabase db, String table, long id, String column) {
    try (Cursor cursor = db.query(table, new String[] {column}, "_id = ?", new String[] {Long.toString(id)},
        null, null, null)) {
      return cursor.moveToFirst() ? cursor.getString(0) : null;
    }
  }

  @Test
  public void revisionIdsFollowContentHashesAndPendingUploadsGetTheirActionOrGo() throws Exception {
    SqlDatabase database = new SqlDatabase(RuntimeEnvironment.getApplication(), "upgrade.db");
    SQLiteDatabase db = database.getWritableDatabase();
    // The entry's local hash h2 matches revision rev2, so the step must write rev2 as its
    // localContentRevisionId.
    long entry = insert(db, "entries", "account", "me@example.com", "resourceId", "r1", "localContentHash", "h2");
    insert(db, "revisions", "contentHash", "h1", "revisionId", "rev1");
    insert(db, "revisions", "contentHash", "h2", "revisionId", "rev2");
    // Only kept is named by an action below, so orphan has no action and the second step deletes
    // it.
    long kept = insert(db, "pending_uploads", "prevContentHash", "h1");
    long orphan = insert(db, "pending_uploads", "prevContentHash", "h2");
    // The forward upload names its base by ifMatchBaseContentHash h1. After the step it carries
    // baseContentHash h1 and a baseContentSize of 0.
    JSONObject upload = new JSONObject().put("operationType", "contentAndMetadata").put("pendingUploadId", kept)
        .put("ifMatchBaseContentHash", "h1");
    long action = insert(db, "actions", "payload", new JSONObject().put("forward", upload)
        .put("reverse", new JSONObject().put("operationType", "delete").put("pendingUploadId", kept)));

    new RevisionIdUpgradeStep().upgrade(db);
    assertEquals("rev2", column(db, "entries", entry, "localContentRevisionId"));
    // The pending upload's prevContentHash h1 becomes its baseContentHash, and the matching
    // revision rev1 becomes its base revision id.
    AdTargeting pending = database.getUploadById(kept);
    assertEquals("h1", pending.baseContentHash);
    assertEquals("rev1", pending.baseContentRevisionId);
    JSONObject forward = new JSONObject(column(db, "actions", action, "payload")).getJSONObject("forward");
    assertEquals("h1", forward.getString("baseContentHash"));
    assertEquals(0L, forward.getLong("baseContentSize"));

    // The action's payload names kept by pendingUploadId, so kept takes that action's row id.
    new PendingUploadActionIdUpgradeStep().upgrade(db);
    assertEquals(Long.valueOf(action), database.getUploadById(kept).actionId);
    assertNull(database.getUploadById(orphan));
  }
}
