package com.android.cts.gms.wifi.gatherer2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import com.android.cts.gms.wifi.gatherer2.storage.CredentialDatabase;
import com.android.cts.gms.wifi.gatherer2.storage.DatabaseMaintenance;
import com.android.cts.gms.wifi.gatherer2.storage.KeyEntry;
import com.android.cts.gms.wifi.gatherer2.storage.SecureMessageRecord;
import com.android.cts.gms.wifi.gatherer2.storage.SecureMessageTable;

import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The gatherer2 tables that the GCM receiver and the retry task keep messages and keys in. */
@RunWith(RobolectricTestRunner.class)
public class Gatherer2StorageTest {
  private SQLiteDatabase db;

  @Before
  public void setUp() {
    // Both tables are dropped and made again before each test, so counts and ordering start from
    // an empty table.
    db = CredentialDatabase.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase();
    SecureMessageTable.recreateTable(db);
    DatabaseMaintenance.recreateTable(db);
  }

  private long insert(long timestamp) {
    SecureMessageRecord record = new SecureMessageRecord();
    // (byte) 300 wraps to 44; no assertion reads the payload.
    record.message = new byte[] {(byte) timestamp};
    record.amtBase64 = "AQI";
    record.lastUpdatedMillis = timestamp;
    return SecureMessageTable.insertMessage(db, record);
  }

  @Test
  public void messagesComeOldestFirstAndGarbageCollectKeepsTheCutoff() {
    insert(300);
    long kept = insert(100);
    insert(50);
    // Only the row at 50 goes: the cutoff is exclusive, so the row at exactly 100 stays.
    assertEquals(1, SecureMessageTable.garbageCollect(db, 100));
    List<SecureMessageRecord> rows = SecureMessageTable.getAllMessages(db);
    assertEquals(2, rows.size());
    // Rows come back by lastUpdatedMillis ascending, not in insert order, so 100 comes before 300.
    assertEquals(kept, rows.get(0).id);
    assertEquals(300, rows.get(1).lastUpdatedMillis);
    // A second delete of the same row fails.
    assertEquals(true, SecureMessageTable.deleteMessage(db, kept));
    assertEquals(false, SecureMessageTable.deleteMessage(db, kept));
  }

  @Test
  public void keyUpsertReplacesTheRowOfTheSameToken() {
    KeyEntry entry = new KeyEntry(new byte[] {1, 2, (byte) 0xff});
    entry.macKey = new byte[] {3};
    entry.messageKey = new byte[] {4};
    entry.lastUpdatedMillis = 5;
    DatabaseMaintenance.upsertKeyEntry(db, entry);
    entry.macKey = new byte[] {6};
    DatabaseMaintenance.upsertKeyEntry(db, entry);
    // The second upsert of the same token replaced the first row rather than adding one.
    assertEquals(1, DatabaseMaintenance.countKeys(db));
    // Looked up by the token in URL-safe, unpadded Base64: {1, 2, 0xff} encodes to AQL_.
    KeyEntry read = DatabaseMaintenance.getKeyEntry(db, "AQL_");
    assertArrayEquals(new byte[] {6}, read.macKey);
    assertEquals(entry, read);
    // AQI encodes {1, 2}, a prefix of the stored token, and finds nothing.
    assertNull(DatabaseMaintenance.getKeyEntry(db, "AQI"));
  }
}
