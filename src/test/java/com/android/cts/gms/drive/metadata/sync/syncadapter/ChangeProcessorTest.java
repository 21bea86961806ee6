package com.android.cts.gms.drive.metadata.sync.syncadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.accounts.Account;
import android.content.SyncResult;

import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.database.model.EntryRecord;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.feed.ChangeRecord;
import com.android.cts.gms.drive.util.DriveRuntime;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sync's change processor applies the server's change records to the account's entries. */
@RunWith(RobolectricTestRunner.class)
public class ChangeProcessorTest {
  /** A change record as the feed hands it on. */
  private static ChangeRecord record(String id, String title, String parent, boolean deleted, String date) {
    return new ChangeRecord() {
      @Override public boolean isDeleted() { return deleted; }
      @Override public String getDateString() { return date; }
      @Override public String getRemoteId() { return id; }
      @Override public String getTitle() { return title; }
      @Override public Set getParentIds() { return Collections.singleton(parent); }
      @Override public boolean isFolder() { return false; }
      @Override public boolean isStarred() { return false; }
    };
  }

  @Test
  public void recordsAreStoredAndDeletedAndCounted() throws Exception {
    DriveRuntime.initialize(RuntimeEnvironment.getApplication());
    DriveRuntime runtime = DriveRuntime.getInstance();
    EntryRecord account = runtime.database.getAccountByName("a@example.com");
    AuthContext auth = new AuthContext(new Account("a@example.com", "com.google"), 1, null, Collections.emptySet());
    SyncResult result = new SyncResult();
    ChangeProcessor processor = new ChangeProcessor(runtime, account, result);
    processor.loadVersion();

    assertEquals(DriveId.fromResourceId("f1"),
        processor.processEntry(null, record("f1", "Notes", "root", false, "2026-12-13T10:00:00Z")));
    processor.processEntry(null, record("f1", "Notes v2", "root", false, null));
    EntryRecord2 stored = runtime.database.findEntry(auth, "f1", -1, true);
    assertEquals("Notes v2", stored.data.title);
    assertEquals("root", stored.parentId);
    assertEquals(1797156000000L, stored.data.modifiedDate.getTime());

    assertEquals(DriveId.fromResourceId("f1"), processor.processEntry(null, record("f1", null, null, true, null)));
    assertNull(runtime.database.findEntry(auth, "f1", -1, true));
    // A deleted resource the account never had resolves to nothing, and is still counted.
    assertNull(processor.processEntry(null, record("gone", null, null, true, null)));
    assertEquals(4, result.stats.numEntries);
    assertEquals(2, result.stats.numInserts);
    assertEquals(2, result.stats.numDeletes);

    // Discarding drops all the account's data.
    processor.processEntry(null, record("g1", "Plan", "root", false, null));
    processor.discardEntry(null);
    assertNull(runtime.database.findEntry(auth, "g1", -1, true));
  }
}
