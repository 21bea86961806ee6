package com.android.cts.gms.drive.ui.picker.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.drive.DriveApi;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.ListEntriesResult;
import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.auth.CallingAppInfo;
import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.query.QueryBuilder;
import com.android.cts.gms.drive.ui.picker.list.section.PickerSource;
import com.android.cts.gms.drive.ui.picker.list.section.SortField;
import com.android.cts.gms.drive.ui.picker.view.FixedSizeTextView;
import com.android.cts.gms.drive.util.DriveRuntime;
import com.android.cts.gms.host.Host;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The picker's list binds the rows that the Drive service lists: title, section, details, and the click. */
@RunWith(RobolectricTestRunner.class)
public class DocListAdapterTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * The resource id is the title, so a click reports the title as its id. A modified date is set
   * so the row's details can show it.
   */
  private static void entry(SqlDatabase database, String parent, String title, String mimeType, boolean starred) {
    EntryRecord2 entry = new EntryRecord2("a@example.com", title);
    entry.parentId = parent;
    entry.data.title = title;
    entry.mimeType = mimeType;
    entry.data.starred = starred;
    entry.data.modifiedDate = new Date();
    database.saveEntry(entry);
  }

  @Test
  public void aRowShowsItsEntryAndAClickReportsIt() {
    DriveRuntime.initialize(context);
    SqlDatabase database = DriveRuntime.getInstance().database;
    AuthContext account = new AuthContext(new Account("a@example.com", "com.google"), 1,
        new CallingAppInfo(0, context.getPackageName()), Collections.emptySet());
    String root = database.getRootEntry(account).resourceId;
    entry(database, root, "notes.txt", "text/plain", true);
    entry(database, root, "photos", EntryRecord2.FOLDER_MIME_TYPE, false);
    Host.serve();
    ApiClient2 client = new ApiClientBuilder(context).addApi(DriveApi.CLIENT_API).setAccountName("a@example.com").build();
    client.connect();
    Host.runPending();

    // Folders come first, so "photos" is row 0 although "notes.txt" sorts first by title.
    PickerSource source = SortField.FOLDERS_THEN_TITLE.createSource(context);
    QueryBuilder query = new QueryBuilder().addFilter(NavigationPreset.MY_DRIVE.filter);
    // The query takes the source's sort order, so the rows arrive in the order its sections
    // expect.
    query.sortOrder = source.getSortOrder();
    List<ApiResult> results = new ArrayList<ApiResult>();
    DriveApi.INSTANCE.query(client, query.build()).setResultCallback(results::add);
    Host.runPending();
    // The source and the adapter share this cursor; it is closed at the end of the test.
    DocListCursor cursor = new DriveBufferCursor(((ListEntriesResult) results.get(0)).getMetadataBuffer());
    source.setCursor(cursor);

    // Accepts every MIME type.
    SearchTextMatcher anyType = mimeType -> true;
    ListContext list = new ListContext(context, anyType);
    List<String> clicks = new ArrayList<String>();
    // Records each click as "position resourceId".
    ItemClickListener selector = (view, position, id) -> clicks.add(position + " " + id.resourceId);
    DocListAdapter adapter = new DocListAdapter(context, () -> null, list.dateFormatter, selector, cursor,
        view -> clicks.add("footer"), anyType);
    // Rows are bound with the same cursor and source that the query filled.
    adapter.rowBinder = new RowBinder(cursor, source, NavigationPreset.NONE, () -> null, list.dateFormatter, selector,
        anyType);
    // A new list shows its footer; reset hides it.
    assertEquals(3, adapter.getCount());
    adapter.reset();
    assertEquals(2, adapter.getCount());

    FrameLayout parent = new FrameLayout(context);
    // A null convertView makes the adapter build a new row.
    View folder = adapter.getView(0, null, parent);
    assertEquals("photos", ((FixedSizeTextView) folder.findViewById(ViewIds.title)).getText().toString());
    // The section heading given by the folders-first sort.
    assertEquals("Folders", ((FixedSizeTextView) folder.findViewById(ViewIds.subtitle)).getText().toString());
    View file = adapter.getView(1, null, parent);
    assertEquals("notes.txt", ((FixedSizeTextView) file.findViewById(ViewIds.title)).getText().toString());
    String details = ((FixedSizeTextView) file.findViewById(ViewIds.details)).getText().toString();
    assertTrue(details, details.startsWith("Modified "));
    // The star icon follows each entry's starred flag: shown for notes.txt, gone for photos.
    assertEquals(View.VISIBLE, file.findViewById(ViewIds.starredIcon).getVisibility());
    assertEquals(View.GONE, folder.findViewById(ViewIds.starredIcon).getVisibility());

    // Clicks go through the row's click target and report position 1 with the entry's resource id.
    file.findViewById(ViewIds.clickTarget).performClick();
    assertEquals(List.of("1 notes.txt"), clicks);

    // The footer is one more row, a button with the status text.
    adapter.setHeader(false, "Loading more");
    assertEquals(3, adapter.getCount());
    Button footer = (Button) adapter.getView(2, null, parent);
    assertEquals("Loading more", footer.getText().toString());
    // Passing false leaves the footer button disabled while it shows the status text.
    assertFalse(footer.isEnabled());
    cursor.close();
  }
}
