package com.google.android.location.reporting.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.google.android.location.reporting.config.AccountConfig;
import com.google.android.location.reporting.config.ReportingConfig;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The preference binder that the settings screens bind, served by the program's reporting service
 * and crossed through its proxy as another process would.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferenceServiceTest {
  @Test
  public void settingsScreensTurnHistoryAndReportingOnForAnAccount() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The host serves before binding, so the bind has a service to reach.
    Host.serve();
    Account account = new Account("owner@example.com", "com.google");
    shadowOf(AccountManager.get(context)).addAccount(account);
    List<IBinder> bound = new ArrayList<>();
    assertTrue(InternalPreferenceServiceDoNotUse.bind(context, new ServiceConnection() {
      @Override public void onServiceConnected(ComponentName name, IBinder binder) {
        bound.add(binder);
      }

      @Override public void onServiceDisconnected(ComponentName name) {}
    }));
    // The connection is read only after pending work has run, so bound.get(0) depends on this
    // step.
    Host.runPending();
    // Calls go through the proxy over the binder, as another process would make them, not into the
    // service object directly.
    PreferenceService service = new PreferenceServiceProxy(bound.get(0));

    // A freshly added account starts with history off.
    assertFalse(service.getAccountConfig(account).historyEnabled);
    service.setHistoryEnabled(account, true);
    service.setReportingEnabled(account, true);
    // Pending work runs before the checks, so the stored config and the SETTINGS_CHANGED broadcast
    // are both in place.
    Host.runPending();

    ReportingConfig config = service.getReportingConfig();
    // Only the one added account has a config.
    assertEquals(1, config.accountConfigs.size());
    AccountConfig accountConfig = config.accountConfigs.get(0);
    assertEquals(account, accountConfig.account);
    assertTrue(accountConfig.historyEnabled && accountConfig.reportingEnabled);
    assertTrue(accountConfig.needsFinalSync());
    assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
        .anyMatch(i -> "com.android.cts.gms.location.reporting.SETTINGS_CHANGED".equals(i.getAction())));
  }
  /**
   * The account's other devices are those the location history server lists (at most the limit
   * asked); an account it knows none of has none.
   */
  @Test
  public void remoteDevicesAreTheAccountsDevicesOnTheHistoryServer() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Servers.start();
    // Tablet is given 2 and added first. Phone is given 1 and added second.
    Servers.LOCATION_HISTORY.addDevice("devices@example.com", 2, "Tablet", true, false, 1000L, null);
    Servers.LOCATION_HISTORY.addDevice("devices@example.com", 1, "Phone", true, true, 2000L, 3000L);
    Host.serve();
    List<IBinder> bound = new ArrayList<>();
    InternalPreferenceServiceDoNotUse.bind(context, new ServiceConnection() {
      @Override public void onServiceConnected(ComponentName name, IBinder binder) {
        bound.add(binder);
      }

      @Override public void onServiceDisconnected(ComponentName name) {}
    });
    Host.runPending();
    PreferenceService service = new PreferenceServiceProxy(bound.get(0));

    List<RemoteDevice> devices = service.getRemoteDevices(new Account("devices@example.com", "com.google"));
    // Phone is expected at index 1, so the list keeps the order the devices were added, not the
    // order of the second argument.
    assertEquals(2, devices.size());
    assertEquals("Phone", devices.get(1).name);
    assertEquals(Long.valueOf(3000L), devices.get(1).lastSeenMillis);
    // A limit of 1 caps the result at one even though the account has two devices.
    assertEquals(1, service.queryRemoteDevices(new Account("devices@example.com", "com.google"), 1, true).size());
    // An account the server has no devices for gives an empty list.
    assertTrue(service.getRemoteDevices(new Account("nobody@example.com", "com.google")).isEmpty());
  }
}
