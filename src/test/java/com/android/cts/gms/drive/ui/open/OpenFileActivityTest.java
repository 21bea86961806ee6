package com.android.cts.gms.drive.ui.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.auth.CallingAppInfo;
import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.util.DriveRuntime;
import com.android.cts.gms.host.Host;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * The open-file dialog lists and returns entries saved in the service's database.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenFileActivityTest {
  /**
   * Ids differ from titles here, so the returned DriveId shows the id was used, not the title.
   */
  private static EntryRecord2 entry(SqlDatabase database, String id, String parent, String title, String mimeType) {
    EntryRecord2 entry = new EntryRecord2("a@example.com", id);
    entry.parentId = parent;
    entry.data.title = title;
    entry.mimeType = mimeType;
    database.saveEntry(entry);
    return entry;
  }

  /** The dialog lists the account's Drive through the declared ApiService and returns the picked file. */
  @Test
  public void listsTheRootAndReturnsThePickedFile() {
    Application app = RuntimeEnvironment.getApplication();
    DriveRuntime.initialize(app);
    SqlDatabase database = DriveRuntime.getInstance().database;
    AuthContext account = new AuthContext(new Account("a@example.com", "com.google"), 1,
        new CallingAppInfo(0, app.getPackageName()), Collections.emptySet());
    String root = database.getRootEntry(account).resourceId;
    entry(database, "f1", root, "Docs", EntryRecord2.FOLDER_MIME_TYPE);
    entry(database, "t1", "f1", "notes.txt", "text/plain");
    entry(database, "r1", root, "readme.txt", "text/plain");
    // Saved again after the flag is set, so the stored row is the trashed one.
    EntryRecord2 trashed = entry(database, "t0", root, "old.txt", "text/plain");
    trashed.data.trashed = true;
    database.saveEntry(trashed);
    Host.serve();

    Intent start = new Intent(app, OpenFileActivity.class).putExtra("accountName", "a@example.com");
    OpenFileActivity activity = Robolectric.buildActivity(OpenFileActivity.class, start).setup().get();
    // The activity's list is filled only once the host's pending work runs.
    Host.runPending();

    assertEquals("Select a file", activity.getTitle().toString());
    Info files = (Info) activity.getSupportFragmentManager().findFragmentByTag("openFileFragment");
    FileListAdapter adapter = (FileListAdapter) files.listView.primaryList.e;
    // The root holds two listable entries, Docs and readme.txt: old.txt is trashed and notes.txt
    // sits inside Docs.
    assertEquals(2, adapter.a());

    // The trashed file is not listed. A folder is entered and listed; a file is returned to the caller.
    files.onFileSelected(adapter.data.getItem(0).getMetadata());
    // Entering the folder lists it anew; its one file arrives only after the pending work runs.
    Host.runPending();
    assertEquals(1, adapter.data.buffer.getCount());
    // Picking a file sets the result at once, with no pending work to run.
    files.onFileSelected(adapter.data.getItem(0).getMetadata());

    ShadowActivity shadow = Shadows.shadowOf(activity);
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    // The returned id is built from the resource id "t1".
    assertEquals(DriveId.decode("DriveId:t1"),
        shadow.getResultIntent().getParcelableExtra("response_drive_id"));
    assertTrue(activity.isFinishing());
  }
}
