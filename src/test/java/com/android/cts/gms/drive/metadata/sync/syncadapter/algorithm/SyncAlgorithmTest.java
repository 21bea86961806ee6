package com.android.cts.gms.drive.metadata.sync.syncadapter.algorithm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SyncResult;

import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.database.model.EntryRecord;
import com.android.cts.gms.drive.feed.ChangeRecord;
import com.android.cts.gms.drive.metadata.sync.query.BlockTransform;
import com.android.cts.gms.drive.metadata.sync.query.IdSetFilter;
import com.android.cts.gms.drive.metadata.sync.query.TransformConnector;
import com.android.cts.gms.drive.metadata.sync.syncadapter.EntryProcessor;
import com.android.cts.gms.drive.metadata.sync.syncadapter.SyncFeed;
import com.android.cts.gms.drive.metadata.sync.syncadapter.SyncSupport;
import com.android.cts.gms.drive.util.DriveRuntime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sync algorithms query the feed for an account's apps and apply what it hands back. */
@RunWith(RobolectricTestRunner.class)
public class SyncAlgorithmTest {
  private final List<Object[]> queries = new ArrayList<Object[]>();

  private static ChangeRecord record(String id, boolean deleted, String date) {
    return new ChangeRecord() {
      @Override public boolean isDeleted() { return deleted; }
      @Override public String getDateString() { return date; }
      @Override public String getRemoteId() { return id; }
      @Override public String getTitle() { return "Notes"; }
      @Override public Set getParentIds() { return Collections.singleton("root"); }
      @Override public boolean isFolder() { return false; }
      @Override public boolean isStarred() { return false; }
    };
  }

  /** A feed that hands the processor one record, after a restart from pageToken when one is given. */
  private SyncFeed feed(ChangeRecord record, String pageToken) {
    return (TransformConnector query, String accountOrPageToken, int maxCount, EntryProcessor processor) -> {
      queries.add(new Object[] {query, accountOrPageToken, maxCount});
      try {
        if (pageToken != null) {
          processor.onReset(pageToken);
        }
        processor.processEntry(() -> record.getRemoteId(), record);
        processor.onResult(() -> record.getRemoteId());
      } catch (java.text.ParseException e) {
        throw new AssertionError(e);
      }
    };
  }

  @Test
  public void newAppIsSyncedOnceThenFollowsTheChangesFeed() {
    DriveRuntime.initialize(RuntimeEnvironment.getApplication());
    SqlDatabase database = DriveRuntime.getInstance().database;
    SyncSupport support = new SyncSupport(DriveRuntime.getInstance());
    EntryRecord account = database.getAccountByName("a@example.com");
    AuthContext app = database.findAuthorization(account.accountId, 7);
    database.getSyncState(app).save();
    SyncResult result = new SyncResult();

    // A new authorization is pending: its ids are re-queried, then its state is marked.
    PendingUpdateAlgorithm pending = new PendingUpdateAlgorithm(DriveRuntime.getInstance(), account, 10, support);
    assertTrue(pending.hasPending());
    pending.sync(feed(record("f1", false, "2026-12-13T10:00:00Z"), null), result);
    pending.finish(result);
    TransformConnector query = (TransformConnector) queries.get(0)[0];
    assertEquals(Collections.singleton(7L), ((IdSetFilter) query.transform).ids);
    assertEquals("a@example.com", queries.get(0)[1]);
    assertEquals(10, queries.get(0)[2]);
    assertEquals("Notes", database.findEntry(app, "f1", -1, true).data.title);
    assertTrue(database.getSyncState(app).dirty);
    assertFalse(new PendingUpdateAlgorithm(DriveRuntime.getInstance(), account, 10, support).hasPending());

    // The changes feed runs from one past the last change applied, for the marked apps, and its
    // restart page is kept for the next sync.
    new PerEntrySyncAlgorithm(DriveRuntime.getInstance(), support, account)
        .sync(feed(record("f1", true, null), "page2"), result);
    BlockTransform changes = (BlockTransform) ((TransformConnector) queries.get(1)[0]).transform;
    assertEquals(1L, changes.startChangeId);
    assertEquals(Collections.singleton(7L), changes.ids);
    assertNull(queries.get(1)[1]);
    assertNull(database.findEntry(app, "f1", -1, true));
    assertEquals("page2", database.getCacheState("a@example.com").nextPageToken);
    assertEquals(1, result.stats.numDeletes);
  }
}
