package com.android.cts.gms.icing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.appdatasearch.StorageStats;
import com.android.cts.gms.appdatasearch.internal.AppDataSearchInterface;
import com.android.cts.gms.appdatasearch.internal.AppDataSearchStub;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.icing.impl.IcingAppDataSearchTest;
import com.android.cts.gms.icing.impl.IcingService;

import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The index's screens: storage per app, deleting the apps' data, and the indexing setting. */
@RunWith(RobolectricTestRunner.class)
public class IcingScreensTest {
  private static final String APP = "com.example.notes";
  private AppDataSearchInterface search;

  @Before
  public void bindTheIndexService() throws Exception {
    // The provider goes in under the notes app's name as its authority before the service is bound
    // and the corpus is registered and indexed.
    Robolectric.buildContentProvider(IcingAppDataSearchTest.NotesProvider.class).create("com.example.notes");
    Host.serve();
    Context context = RuntimeEnvironment.getApplication();
    // A one-element array lets the anonymous connection hand the binder back out to this method.
    IBinder[] bound = new IBinder[1];
    context.bindService(new Intent(IcingService.ACTION_INDEX_SERVICE).setPackage(context.getPackageName()),
        new ServiceConnection() {
          @Override public void onServiceConnected(ComponentName name, IBinder binder) { bound[0] = binder; }
          @Override public void onServiceDisconnected(ComponentName name) {}
        }, Context.BIND_AUTO_CREATE);
    // The connection callback fires only when pending host work runs, so bound[0] is null until
    // this call.
    Host.runPending();
    search = AppDataSearchStub.asInterface(bound[0]);
    search.registerCorpus(APP, IcingAppDataSearchTest.notesCorpus());
    search.requestIndexing(APP, "notes", 0, null);
  }

  /**
   * Polls up to 750 times with a 20 ms sleep, about 15 s in all, and runs pending work each round.
   * It never fails on a timeout; the caller's assertions report it instead.
   */
  private static void waitFor(BooleanSupplier done) throws Exception {
    for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
      Host.runPending();
      Thread.sleep(20);
    }
    // Flushes work queued after the last check passed.
    Host.runPending();
  }

  @Test
  public void theStorageScreenListsEachAppsIndexedBytes() throws Exception {
    StorageStats stats = search.getStorageStats();
    IcingManageSpaceActivity activity =
        Robolectric.buildActivity(IcingManageSpaceActivity.class).setup().get();
    // The adapter is set only after pending work runs, so its count can't be read straight after
    // setup().
    waitFor(() -> activity.appList.getAdapter() != null);

    assertEquals(View.VISIBLE, activity.contentView.getVisibility());
    assertEquals(1, activity.appList.getAdapter().getCount());
    AppStorageInfo app = (AppStorageInfo) activity.appList.getAdapter().getItem(0);
    assertEquals(APP, app.packageName);
    assertEquals(stats.packageInfos[0].sizeBytes, app.sizeBytes);
    // The data bytes are a strict part of the app's size, never all of it and never zero.
    assertTrue(app.dataBytes > 0 && app.dataBytes < app.sizeBytes);
    assertEquals(android.text.format.Formatter.formatFileSize(activity, stats.totalBytes),
        activity.totalSizeText.getText().toString());
  }

  @Test
  public void deletingTheDataFromThePrivacyScreenEmptiesTheIndex() throws Exception {
    IcingPrivacyActivity activity =
        Robolectric.buildActivity(IcingPrivacyActivity.class).setup().get();
    activity.findViewById(ViewIds.clearDataButton).performClick();
    // Runs the click's work so the confirmation dialog exists before it is fetched.
    Host.runPending();
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(() -> ShadowToast.getLatestToast() != null);

    assertEquals(activity.getString(StringResources.dataDeleted), ShadowToast.getTextOfLatestToast());
    assertEquals(0, search.search(APP, "lunch", null, 0, 10, null).count);
    // The app keeps its entry in the stats after deletion, with zero data bytes.
    assertEquals(0, search.getStorageStats().packageInfos[0].dataBytes);
  }

  @Test
  public void thePrivacyScreenShowsAndChangesWhetherAppDataIsIndexed() throws Exception {
    ActivityController<IcingPrivacyActivity> controller =
        Robolectric.buildActivity(IcingPrivacyActivity.class).setup();
    IcingPrivacyActivity activity = controller.get();
    waitFor(() -> activity.contentView.getVisibility() == View.VISIBLE);
    assertTrue(activity.privacyCheckBox.isChecked());

    activity.toggleRow.performClick();
    // The box is disabled while the new setting is stored. Waiting for it to come back means the
    // change has been saved.
    waitFor(() -> activity.privacyCheckBox.isEnabled());
    assertFalse(activity.privacyCheckBox.isChecked());
    // The first screen is destroyed so the next one can only learn the setting from the service.
    controller.pause().stop().destroy();

    // A new screen reads the stored setting back from the service.
    IcingPrivacyActivity again = Robolectric.buildActivity(IcingPrivacyActivity.class).setup().get();
    waitFor(() -> again.contentView.getVisibility() == View.VISIBLE);
    assertFalse(again.privacyCheckBox.isChecked());
  }
}
