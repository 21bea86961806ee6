package com.android.cts.gms.drive.ui.picker.list.section;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.Context;
import android.widget.SectionIndexer;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.util.Clock;
import com.android.cts.gms.drive.DriveApi;
import com.android.cts.gms.drive.ListEntriesResult;
import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.auth.CallingAppInfo;
import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.query.QueryBuilder;
import com.android.cts.gms.drive.ui.picker.adapter.DriveBufferCursor;
import com.android.cts.gms.drive.util.DriveRuntime;
import com.android.cts.gms.host.Host;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A picker's sort: the Drive service orders the rows by it, and its source puts each row in its section. */
@RunWith(RobolectricTestRunner.class)
public class SortFieldTest {
  private static final long DAY = 24L * 3600 * 1000;
  /**
   * The old Date constructor counts years from 1900 and months from zero, so 5 is June. It uses
   * the local time zone.
   */
  private static final long NOW = new Date(2026 - 1900, 5, 15, 12, 0).getTime();
  private final Context context = RuntimeEnvironment.getApplication();
  private ApiClient2 client;

  @Before
  public void setUp() {
    DriveRuntime.initialize(context);
    SqlDatabase database = DriveRuntime.getInstance().database;
    AuthContext account = new AuthContext(new Account("a@example.com", "com.google"), 1,
        new CallingAppInfo(0, context.getPackageName()), Collections.emptySet());
    String root = database.getRootEntry(account).resourceId;
    // Three ages, one per section: a folder modified one second ago, a file three days old, and
    // one about 2000 days old that only "Older" can take.
    entry(database, root, "banana", "text/plain", NOW - 3 * DAY);
    entry(database, root, "zoo", EntryRecord2.FOLDER_MIME_TYPE, NOW - 1000);
    entry(database, root, "apple", "text/plain", NOW - 2000 * DAY);
    // Pinned to the same NOW the entries are dated from, so "Today" and "3 days ago" stay stable
    // whatever the real date.
    DriveRuntime.clock = new Clock() {
      @Override
      public long currentTimeMillis() {
        return NOW;
      }

      @Override
      public long elapsedRealtime() {
        return 0;
      }
    };
    Host.serve();
    client = new ApiClientBuilder(context).addApi(DriveApi.CLIENT_API).setAccountName("a@example.com").build();
    client.connect();
    // The connect is only answered once the host runs its pending work; before that the client is
    // not connected.
    Host.runPending();
    assertTrue(client.isConnected());
  }

  @After
  public void tearDown() {
    // Puts back the real time source so later tests do not see the pinned clock.
    DriveRuntime.clock = com.android.cts.gms.common.util.TimeSource.getInstance();
  }

  private static void entry(SqlDatabase database, String parent, String title, String mimeType, long modified) {
    EntryRecord2 entry = new EntryRecord2("a@example.com", title);
    entry.parentId = parent;
    entry.data.title = title;
    entry.mimeType = mimeType;
    entry.data.modifiedDate = new Date(modified);
    database.saveEntry(entry);
  }

  /** Each row's title and the label of its section, in the order the service lists them. */
  private List<String> sections(SortField field) {
    PickerSource source = field.createSource(context);
    QueryBuilder query = new QueryBuilder();
    // The query uses the source's own sort order, so the service's row order matches the sections
    // the indexer builds.
    query.sortOrder = source.getSortOrder();
    List<ApiResult> results = new ArrayList<ApiResult>();
    DriveApi.INSTANCE.query(client, query.build()).setResultCallback(results::add);
    Host.runPending();
    // A single runPending is expected to have delivered exactly one result.
    DriveBufferCursor cursor = new DriveBufferCursor(((ListEntriesResult) results.get(0)).getMetadataBuffer());
    source.setCursor(cursor);
    SectionIndexer indexer = source.createSectionIndexer();
    List<String> rows = new ArrayList<String>();
    for (int i = 0; i < cursor.getCount(); i++) {
      cursor.moveToPosition(i);
      rows.add(cursor.getTitle() + ":" + indexer.getSections()[indexer.getSectionForPosition(i)]);
    }
    source.closeCursor();
    return rows;
  }

  @Test
  public void byTitleFoldersComeFirstThenEachTitleUnderItsLetter() {
    // The folder comes first even though "zoo" is last by title.
    assertEquals(List.of("zoo:Folders", "apple:A", "banana:B"), sections(SortField.FOLDERS_THEN_TITLE));
  }

  @Test
  public void byDateTheNewestComesFirstUnderItsDayAndTheOldestUnderOlder() {
    assertEquals(List.of("zoo:Today", "banana:3 days ago", "apple:Older"), sections(SortField.LAST_MODIFIED));
  }
}
