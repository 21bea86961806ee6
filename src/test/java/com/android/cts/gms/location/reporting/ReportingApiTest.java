package com.android.cts.gms.location.reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.host.Host;
import com.google.android.location.reporting.config.ReportingConfigStore;

import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules of the reporting service, through the reporting client as the program's callers use
 * it: which accounts may report, and when reporting may be turned on without the settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportingApiTest {
  private final Account onDevice = new Account("owner@example.com", "com.google");
  private Context context;
  private ApiClient2 client;

  @Before
  public void setUp() {
    context = RuntimeEnvironment.getApplication();
    // Host.serve() comes before the client connects. runPending() then runs the queued connect, so
    // the client is connected before any test call.
    Host.serve();
    // Only accounts added here are on the device. The "other" account in the first test never is.
    shadowOf(AccountManager.get(context)).addAccount(onDevice);
    client = new ApiClientBuilder(context).addApi(ReportingSettingsFactory.API).build();
    client.connect();
    Host.runPending();
  }

  private ApiResult result(PendingResult pending) {
    List<ApiResult> results = new ArrayList<>();
    // The result only arrives when runPending() runs the queued work. If nothing is delivered,
    // get(0) throws and the test fails.
    pending.setResultCallback(results::add);
    Host.runPending();
    return results.get(0);
  }

  private ReportingSettings settings(Account account) {
    return (ReportingSettings) result(ReportingSettingsFactory.api.getReportingSettings(client, account));
  }

  @Test
  public void anAccountNotOnTheDeviceMayNotReport() {
    Account other = new Account("other@example.com", "com.google");
    ReportingSettings settings = settings(other);
    // The lookup for a foreign account still succeeds. The refusal shows only in isAllowed() and
    // canAutoEnable().
    assertTrue(settings.getStatus().isSuccess());
    assertFalse(settings.isAllowed());
    assertFalse(settings.canAutoEnable());
    // Automatic enabling is refused with 8, and afterwards reporting still reads 0.
    assertEquals(8, ((Status) result(ReportingSettingsFactory.reportingApi.enableAutomatically(client, other))).statusCode);
    assertEquals(0, settings(other).getReportingEnabled());
  }

  @Test
  public void aSettingTheUserTurnedOffIsNotTurnedOnAutomatically() {
    // A null history setting reads back as -1. With the stored false, automatic enabling is
    // refused.
    ReportingConfigStore.getInstance(context).setSettings(onDevice, null, false);
    ReportingSettings settings = settings(onDevice);
    assertTrue(settings.isAllowed());
    assertEquals(-1, settings.getHistoryEnabled());
    assertFalse(settings.canAutoEnable());
    assertEquals(8, ((Status) result(ReportingSettingsFactory.reportingApi.enableAutomatically(client, onDevice))).statusCode);
    assertFalse(settings(onDevice).isActive());

    // Once both are stored as true, the account is active and automatic enabling succeeds.
    ReportingConfigStore.getInstance(context).setSettings(onDevice, true, true);
    assertTrue(settings(onDevice).isActive());
    assertTrue(((Status) result(ReportingSettingsFactory.reportingApi.enableAutomatically(client, onDevice))).isSuccess());
  }
}
