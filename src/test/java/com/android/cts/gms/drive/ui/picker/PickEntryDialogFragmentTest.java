package com.android.cts.gms.drive.ui.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.android.cts.gms.drive.DriveApi;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.auth.CallingAppInfo;
import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.ui.open.OpenFileActivity;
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

@RunWith(RobolectricTestRunner.class)
public class PickEntryDialogFragmentTest {
  /**
   * The legacy picker's dialog over the open dialog: the metadata the Drive API fetches for a
   * file picks it, and the picker activity returns its id to the caller.
   */
  @Test
  public void pickedEntryIsReturnedByThePickerActivity() {
    Application app = RuntimeEnvironment.getApplication();
    DriveRuntime.initialize(app);
    SqlDatabase database = DriveRuntime.getInstance().database;
    // Used only to find the root entry, which becomes the file's parent.
    AuthContext account = new AuthContext(new Account("a@example.com", "com.google"), 1,
        new CallingAppInfo(0, app.getPackageName()), Collections.emptySet());
    EntryRecord2 file = new EntryRecord2("a@example.com", "r1");
    file.parentId = database.getRootEntry(account).resourceId;
    file.data.title = "readme.txt";
    file.mimeType = "text/plain";
    database.saveEntry(file);
    // The service starts only after the file is saved, so the lookup below finds it.
    Host.serve();

    Intent start = new Intent(app, OpenFileActivity.class).putExtra("accountName", "a@example.com");
    OpenFileActivity activity = Robolectric.buildActivity(OpenFileActivity.class, start).setup().get();
    // Lets the activity's start-up work finish before the dialog goes over it.
    Host.runPending();
    PickEntryDialogFragment dialog = new PickEntryDialogFragment();
    dialog.show(activity.getSupportFragmentManager(), "pickEntry");
    // Attaches the dialog now; show() alone only queues the transaction.
    activity.getSupportFragmentManager().executePendingTransactions();
    DriveId picked = DriveId.decode("DriveId:r1");
    // Before the metadata arrives, the dialog still accepts the id.
    assertTrue(dialog.isAccepted(picked));

    DriveApi.INSTANCE.getFile(activity.apiClient, picked).getMetadata(activity.apiClient)
        .setResultCallback(new PickEntryMetadataCallback(dialog));
    Host.runPending();

    ShadowActivity shadow = Shadows.shadowOf(activity);
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    assertEquals(picked, shadow.getResultIntent().getParcelableExtra("response_drive_id"));
    assertTrue(activity.isFinishing());
    // After returning, the dialog no longer accepts the same id, so a pick is taken only once.
    assertFalse(dialog.isAccepted(picked));
  }
}
