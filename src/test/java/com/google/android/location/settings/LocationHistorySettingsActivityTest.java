package com.google.android.location.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.cts.gms.host.Host;
import com.google.android.location.reporting.service.InternalPreferenceServiceDoNotUse;
import com.google.android.location.reporting.service.PreferenceService;
import com.google.android.location.reporting.service.PreferenceServiceStub;
import com.google.android.location.reporting.service.SettingsBroadcaster;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The location history settings screen follows the reporting settings through its
 * SettingsChangeReceiver while it is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationHistorySettingsActivityTest {
  @Test
  public void screenRefreshesOnSettingsAndInitializationBroadcasts() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The host must serve before the screen is set up and before the bind below.
    Host.serve();
    Account account = new Account("owner@example.com", "com.google");
    shadowOf(AccountManager.get(context)).addAccount(account);
    LocationHistorySettingsActivity screen =
        Robolectric.buildActivity(LocationHistorySettingsActivity.class).setup().get();
    // One line per account, in the form "<name>: location reporting off, location history off".
    assertEquals("owner@example.com: location reporting off, location history off\n", findText(screen).getText().toString());

    // The settings screens change the settings through the reporting service's preference binder,
    // which broadcasts SETTINGS_CHANGED.
    List<IBinder> bound = new ArrayList<>();
    InternalPreferenceServiceDoNotUse.bind(context, new ServiceConnection() {
      @Override public void onServiceConnected(ComponentName name, IBinder binder) {
        bound.add(binder);
      }

      @Override public void onServiceDisconnected(ComponentName name) {}
    });
    Host.runPending();
    // This is the same binder as in the service test, here taken through asInterface.
    PreferenceService service = PreferenceServiceStub.asInterface(bound.get(0));
    service.setHistoryEnabled(account, true);
    // Pending work delivers SETTINGS_CHANGED, so the screen's receiver has refreshed the text
    // before the check.
    Host.runPending();
    assertEquals("owner@example.com: location reporting off, location history on\n", findText(screen).getText().toString());

    // Status 3 is broadcast, and the screen is expected to record the value unchanged.
    new SettingsBroadcaster(context).onStatus(3);
    Host.runPending();
    assertEquals(3, screen.initializationState);
  }

  /**
   * This assumes the screen's content view has a TextView as its first child. Any other first
   * child fails the cast.
   */
  private static TextView findText(LocationHistorySettingsActivity screen) {
    ViewGroup content = screen.findViewById(android.R.id.content);
    return (TextView) content.getChildAt(0);
  }
}
