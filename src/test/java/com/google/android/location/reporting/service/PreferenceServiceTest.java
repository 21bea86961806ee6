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
    Host.runPending();
    PreferenceService service = new PreferenceServiceProxy(bound.get(0));

    assertFalse(service.getAccountConfig(account).historyEnabled);
    service.setHistoryEnabled(account, true);
    service.setReportingEnabled(account, true);
    Host.runPending();

    ReportingConfig config = service.getReportingConfig();
    assertEquals(1, config.accountConfigs.size());
    AccountConfig accountConfig = config.accountConfigs.get(0);
    assertEquals(account, accountConfig.account);
    assertTrue(accountConfig.historyEnabled && accountConfig.reportingEnabled);
    assertTrue(accountConfig.needsFinalSync());
    assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
        .anyMatch(i -> "com.android.cts.gms.location.reporting.SETTINGS_CHANGED".equals(i.getAction())));
  }
}
