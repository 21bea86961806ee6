package com.android.cts.gms.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import com.android.cts.gms.common.util.GmsVersionStore;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.mdm.services.SitrepService;
import com.android.cts.gms.stats.netstats.NetstatsCollectorService;
import com.google.android.location.fused.FusedLocationService;

import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowTrafficStats;

@RunWith(RobolectricTestRunner.class)
public class InitializeTest {
  private static final String GMS = "com.android.cts.gms.";

  @Test
  public void initializeBroadcastRunsEachInitializerOncePerVersion() {
    Application app = RuntimeEnvironment.getApplication();
    Host.serve();
    // Host records what the broadcast starts; followOns() returns it as lines.
    Host.sendBroadcast(new Intent(GMS + "INITIALIZE").setPackage(app.getPackageName()));

    String ran = String.join("\n", Host.followOns());
    // The init service is matched with its leading indentation; the services after it may appear
    // anywhere.
    assertTrue(ran, ran.contains("    started " + GMS + "init.InitializeIntentService"));
    for (String started : new String[] {"gcm.GcmService", "mdm.services.SitrepService",
        "analytics.service.RefreshEnabledStateService", "auth.authzen.GcmReceiverService",
        "auth.be.recovery.AccountRecoveryBackgroundService", "playlog.uploader.UploadService"}) {
      assertTrue(started, ran.contains("started " + GMS + started));
    }
    // The version it ran for is stored; the fused provider is enabled, analytics disabled by its
    // setting.
    assertEquals(1, GmsVersionStore.getLastVersion());
    PackageManager packages = app.getPackageManager();
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
        packages.getComponentEnabledSetting(new ComponentName(app, FusedLocationService.class)));
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packages.getComponentEnabledSetting(
        new ComponentName(app, GMS + "analytics.service.AnalyticsService")));
    // Collects the class each alarm's intent targets. An intent without a component adds null, so
    // only explicit targets can match below.
    Set<String> alarms = new HashSet<>();
    for (ShadowAlarmManager.ScheduledAlarm alarm :
        shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
      ComponentName target = shadowOf(alarm.operation).getSavedIntent().getComponent();
      alarms.add(target == null ? null : target.getClassName());
    }
    for (String alarm : new String[] {"playlog.service.MonitorAlarmReceiver",
        "lockbox.LockboxAlarmReceiver", "common.download.DownloadAlarmReceiver",
        "stats.netstats.NetstatsCollectorService"}) {
      assertTrue(alarms.toString(), alarms.contains(GMS + alarm));
    }

    // An update at the same version runs only the work of every start.
    Host.sendBroadcast(new Intent(GMS + "GMS_UPDATED").setPackage(app.getPackageName()));
    ran = String.join("\n", Host.followOns());
    assertTrue(ran, ran.contains("started " + GMS + "init.InitializeIntentService"));
    // No SitrepService start shows that the once-per-version work was skipped.
    assertFalse(ran, ran.contains("SitrepService"));
    // The GCM connection it started is closed again, so that none outlives the test.
    app.stopService(new Intent().setClassName(app, GMS + "gcm.GcmService"));
    Host.runPending();
  }

  @Test
  public void sitrepReportsOnlyWhenForcedOrTheStateChanged() {
    Application app = RuntimeEnvironment.getApplication();
    Host.serve();
    Host.startService(SitrepService.createIntent(app, false, 6));
    // Unforced and with nothing changed since the first report, so last_reason stays at 6.
    Host.startService(SitrepService.createIntent(app, false, 5));
    SharedPreferences reports = app.getSharedPreferences("mdm.sitrep", 0);
    assertEquals(6, reports.getInt("last_reason", 0));
    // Forced: it reports even though nothing changed, and records reason 2.
    Host.startService(SitrepService.createIntent(app, true, 2));
    assertEquals(2, reports.getInt("last_reason", 0));
  }

  @Test
  public void netstatsCollectionAddsTheBytesCountedSinceTheLastOne() {
    Application app = RuntimeEnvironment.getApplication();
    Host.serve();
    Intent collect = new Intent(app, NetstatsCollectorService.class);
    // Without the counters (the host has none) there is nothing to collect.
    Host.startService(collect);
    SharedPreferences stats = app.getSharedPreferences("netstats", 0);
    assertFalse(stats.contains("rx_bytes"));
    ShadowTrafficStats.setTotalRxBytes(1000);
    ShadowTrafficStats.setTotalTxBytes(300);
    Host.startService(collect);
    ShadowTrafficStats.setTotalRxBytes(1500);
    ShadowTrafficStats.setTotalTxBytes(200);
    Host.startService(collect);
    // 1000 counted from the first reading plus 500 since then gives 1500.
    assertEquals(1500, stats.getLong("rx_usage", 0));
    // The sent counter went back: it started again at a reboot.
    assertEquals(500, stats.getLong("tx_usage", 0));
    // A reboot after a collection made 5 hours from the last boot: the received counter started
    // again and has already passed the last one seen.
    stats.edit().putLong("uptime", SystemClock.elapsedRealtime() + 5 * AlarmManager.INTERVAL_HOUR).commit();
    ShadowTrafficStats.setTotalRxBytes(2000);
    Host.startService(collect);
    // The whole 2000 after the reboot, added to the earlier 1500, gives 3500.
    assertEquals(3500, stats.getLong("rx_usage", 0));
    // The counters are static, so they are reset to keep other tests from seeing them.
    ShadowTrafficStats.restoreDefaults();
  }
}
