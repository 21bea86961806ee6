package com.android.cts.gms.social.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.google.ad.e.a.a.b_2;
import com.google.android.location.reporting.config.ReportingConfigStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The location sharing screen, started as the program starts it for an account: it loads the
 * owner's ACL from the sharing server and the account's reporting state from the program's
 * reporting service.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationSharingSettingsActivityTest {
  private final Account account = new Account("owner@example.com", "com.google");

  @Before
  public void setUp() throws Exception {
    Servers.start();
    Servers.setting("location_sharing.enable_non_plus_users", "true");
    Host.serve();
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(account);
    LocationManager locationManager = (LocationManager)
        RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    shadowOf(locationManager).setLocationEnabled(true);
    shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
  }

  @After
  public void tearDown() {
    Servers.stop();
  }

  private LocationSharingSettingsActivity launch() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(),
        LocationSharingSettingsActivity.class).putExtra("account_name", account.name);
    // The owner's ACL comes over the network, after the program's own reporting service has
    // answered (its binder is local): the screen's background work waits until then.
    List<Runnable> network = new ArrayList<>();
    ShadowPausedAsyncTask.overrideExecutor(network::add);
    LocationSharingSettingsActivity activity =
        Robolectric.buildActivity(LocationSharingSettingsActivity.class, intent).setup().get();
    Host.runPending();
    ShadowPausedAsyncTask.overrideExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    for (Runnable work : network) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(work);
    }
    for (int i = 0; i < 750 && !(activity.settingsLoaded && activity.locationLoader.settings != null); i++) {
      Host.runPending();
      Thread.sleep(20);
    }
    Host.runPending();
    return activity;
  }

  private static b_2 share() {
    b_2 share = new b_2();
    share.a = "share1";
    share.c = "friend@example.com";
    share.d = "";
    share.b = System.currentTimeMillis();
    share.e = share.b + TimeUnit.HOURS.toMillis(1);
    return share;
  }

  private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
    for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
      Host.runPending();
      Thread.sleep(20);
    }
  }

  @Test
  public void showsTheOwnersSharesAndTurnsReportingOnFromItsDialog() throws Exception {
    Servers.LOCATION_SHARING.sharingState = 1;
    Servers.LOCATION_SHARING.share(share());

    LocationSharingSettingsActivity activity = launch();
    assertTrue(activity.settings.sharingEnabled);
    assertEquals(1, activity.settings.sharedPeople.size());
    assertEquals(View.VISIBLE, activity.findViewById(ViewIds.sharing_settings_list).getVisibility());
    assertTrue(activity.locationLoader.isClientReady());
    assertFalse(activity.locationLoader.settings.isActive());
    assertTrue(activity.locationLoader.settings.canAutoEnable());
    MessageDialog dialog = (MessageDialog)
        activity.getSupportFragmentManager().a("enable_location_reporting_auto");
    assertNotNull(dialog);

    ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Host.runPending();
    assertTrue(ReportingConfigStore.getInstance(activity).getAccountConfig(account).reportingEnabled);
    // The service's SETTINGS_CHANGED broadcast makes the screen read the state again.
    assertTrue(activity.locationLoader.settings.isActive());
  }

  @Test
  public void endingAShareAndTurningSharingOffReachTheServer() throws Exception {
    Servers.LOCATION_SHARING.sharingState = 1;
    Servers.LOCATION_SHARING.share(share());
    LocationSharingSettingsActivity activity = launch();
    TimeShare shown = (TimeShare) activity.settings.sharedPeople.get(0);

    // A share the server no longer holds is refused: the row stays and the user is told.
    Servers.LOCATION_SHARING.timeShares.clear();
    activity.onTimeShare(shown);
    waitFor(() -> ShadowToast.getLatestToast() != null);
    assertEquals(activity.getString(StringResources.location_sharing_update_failed),
        ShadowToast.getTextOfLatestToast());
    assertEquals(1, activity.settings.sharedPeople.size());

    Servers.LOCATION_SHARING.share(share());
    activity.onTimeShare(shown);
    waitFor(() -> activity.settings.sharedPeople.isEmpty());
    assertTrue(Servers.LOCATION_SHARING.timeShares.isEmpty());

    ViewGroup content = activity.findViewById(android.R.id.content);
    ((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
    waitFor(() -> Servers.LOCATION_SHARING.sharingState == 2 && activity.settingsLoaded);
    Host.runPending();
    assertEquals(2, Servers.LOCATION_SHARING.sharingState);
    assertFalse(activity.settings.sharingEnabled);
    assertEquals(View.GONE, activity.findViewById(ViewIds.sharing_settings_list).getVisibility());
  }

  @Test
  public void turningSharingOnRemindsOfLocationReporting() throws Exception {
    Servers.LOCATION_SHARING.sharingState = 2;
    LocationSharingSettingsActivity activity = launch();
    assertFalse(activity.settings.sharingEnabled);

    ViewGroup content = activity.findViewById(android.R.id.content);
    ((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
    waitFor(() -> activity.savedSettings.sharingEnabled);
    Host.runPending();
    assertEquals(1, Servers.LOCATION_SHARING.sharingState);
    assertNotNull(activity.getSupportFragmentManager().a("reporting_reminder"));
  }
}
