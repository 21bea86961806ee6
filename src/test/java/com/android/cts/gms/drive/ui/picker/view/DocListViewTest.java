package com.android.cts.gms.drive.ui.picker.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Application;
import android.content.Intent;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.auth.CallingAppInfo;
import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.ui.legacy.navigation.CriterionSetImpl;
import com.android.cts.gms.drive.ui.legacy.navigation.EntriesFilterCriterion;
import com.android.cts.gms.drive.ui.legacy.navigation.NavigationPathElement;
import com.android.cts.gms.drive.ui.open.OpenFileActivity;
import com.android.cts.gms.drive.ui.picker.adapter.DocListQuery;
import com.android.cts.gms.drive.ui.picker.adapter.NavigationPreset;
import com.android.cts.gms.drive.util.DriveRuntime;
import com.android.cts.gms.drive.metadata.sync.syncadapter.MetadataSyncServiceTest;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DocListViewTest {
  private static void entry(SqlDatabase database, String id, String parent, String title, String mimeType, boolean trashed) {
    EntryRecord2 entry = new EntryRecord2("a@example.com", id);
    entry.parentId = parent;
    entry.data.title = title;
    entry.mimeType = mimeType;
    entry.data.trashed = trashed;
    database.saveEntry(entry);
  }

  /** The document list of the account's My Drive in the picker (OpenFileActivity), its query started. */
  private static DocListView open(String account) {
    // Started before the activity, so the activity's service calls can be answered when runPending
    // runs them.
    Host.serve();
    Intent start = new Intent(RuntimeEnvironment.getApplication(), OpenFileActivity.class).putExtra("accountName", account);
    OpenFileActivity activity = Robolectric.buildActivity(OpenFileActivity.class, start).setup().get();
    Host.runPending();

    DocListView view = (DocListView) LayoutInflater.from(activity).inflate(LayoutIds.docList, null);
    view.accountName = account;
    // Answers true for every MIME type, so no row is held back by type.
    view.adapterFactory = mimeType -> true;
    // A path step as the picker keeps it: parcelled with its criteria.
    Parcel parcel = Parcel.obtain();
    parcel.writeParcelable(new CriterionSetImpl(Collections.singletonList(
        new EntriesFilterCriterion(NavigationPreset.MY_DRIVE, account))), 0);
    // The path element's second parcelled value, written as null. createFromParcel reads the
    // values back in this same order.
    parcel.writeParcelable(null, 0);
    // Rewinds to the start so the element is read from the first written value.
    parcel.setDataPosition(0);
    NavigationPathElement step = (NavigationPathElement) NavigationPathElement.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    view.setNavigationPath(step);
    return view;
  }

  /** A sync asked for from the list (its "load more") brings a file that only the Drive server held. */
  @Test
  public void aSyncFromTheListBringsAFileOnlyTheDriveServerHeld() throws Exception {
    Servers.start();
    try {
      // The file is created on the Drive server only; its id is the only handle on it.
      String plans = MetadataSyncServiceTest.server("list@example.com", "insert", "title=Plans").getString("id");
      DocListView view = open("list@example.com");
      Host.runPending();
      // Before any sync the local database has no copy of it.
      assertNull(MetadataSyncServiceTest.entry("list@example.com", plans));

      // The list asks for the sync the way its "load more" does.
      view.requestSync(new SyncStatusListener(view, true));
      // The query marks a sync in flight (starredOnly) until the sync's answer reaches the list.
      DocListQuery syncing = view.queryState;
      // This polls for up to about 10 seconds (1000 × 10 ms). runPending is needed on each pass
      // because the sync's answer only arrives through the host.
      for (int i = 0; i < 1000 && syncing.starredOnly; i++) {
        Host.runPending();
        Thread.sleep(10);
      }
      assertFalse(syncing.starredOnly);
      // Reruns the query, so the list reads the database as the sync left it.
      view.restartLoader();
      // This waits up to about 15 seconds for the adapter to exist and to show exactly the one
      // synced row.
      for (int i = 0; i < 1500 && (view.listView.getAdapter() == null || view.listView.getAdapter().getCount() != 1); i++) {
        Host.runPending();
        Thread.sleep(10);
      }
      assertEquals(1, view.listView.getAdapter().getCount());
      assertEquals("Plans", ((TextView) view.listView.getAdapter().getView(0, null, view.listView)
          .findViewById(ViewIds.title)).getText().toString());
    } finally {
      // The servers are stopped in finally, so a failed assertion does not leave them running for
      // later tests.
      Servers.stop();
    }
  }

  /**
   * The document list, in the picker (OpenFileActivity), runs its path step's query through the
   * declared ApiService, shows the rows in place of its loading message, and a row's click reaches
   * the list's listener with the entry's DriveId.
   */
  @Test
  public void listsItsPathThroughTheServiceInThePicker() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    DriveRuntime.initialize(app);
    SqlDatabase database = DriveRuntime.getInstance().database;
    AuthContext account = new AuthContext(new Account("a@example.com", "com.google"), 1,
        new CallingAppInfo(0, app.getPackageName()), Collections.emptySet());
    String root = database.getRootEntry(account).resourceId;
    entry(database, "f1", root, "Docs", EntryRecord2.FOLDER_MIME_TYPE, false);
    entry(database, "r1", root, "readme.txt", "text/plain", false);
    entry(database, "t0", root, "old.txt", "text/plain", true);
    DocListView view = open("a@example.com");
    List<DriveId> clicks = new ArrayList<DriveId>();
    view.selectionListener = (clicked, position, driveId) -> clicks.add(driveId);
    // Until the host runs the pending query, the list shows its loading message.
    assertEquals(View.VISIBLE, view.messageView.getVisibility());
    assertEquals(View.VISIBLE, view.findViewById(ViewIds.docListLoading).getVisibility());
    Host.runPending();

    // The trashed file is not listed; no status row follows the two rows.
    assertTrue(view.queryLoaded);
    assertEquals(View.VISIBLE, view.listView.getVisibility());
    assertEquals(View.GONE, view.messageView.getVisibility());
    ListAdapter adapter = view.listView.getAdapter();
    // Two rows, the folder and readme.txt: the trashed entry is left out and no status row is
    // added.
    assertEquals(2, adapter.getCount());
    adapter.getView(1, null, view.listView).findViewById(ViewIds.clickTarget).performClick();
    assertEquals(1, clicks.size());
    // The row order is not fixed here, so the click at position 1 may carry either id.
    assertTrue(clicks.get(0).resourceId, List.of("f1", "r1").contains(clicks.get(0).resourceId));

    // Reloading through the picker's loader lists what the service holds now.
    entry(database, "n1", root, "new.txt", "text/plain", false);
    // The new entry was saved after the first load, so it shows only after the loader restarts.
    view.restartLoader();
    // The loader queries on its worker thread while the service runs here.
    for (int i = 0; i < 1500 && adapter.getCount() != 3; i++) {
      Host.runPending();
      Thread.sleep(10);
    }
    // The first adapter object shows the new count, so a reload updates it rather than replacing
    // it.
    assertEquals(3, adapter.getCount());
  }
}
