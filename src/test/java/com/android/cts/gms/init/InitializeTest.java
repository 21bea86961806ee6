package com.android.cts.gms.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.android.cts.gms.common.util.GmsVersionStore;
import com.android.cts.gms.host.Host;
import com.google.android.location.fused.FusedLocationService;

import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class InitializeTest {
  private static final String GMS = "com.android.cts.gms.";

  @Test
  public void initializeBroadcastRunsEachInitializerOncePerVersion() {
    Application app = RuntimeEnvironment.getApplication();
    Host.serve();
    Host.sendBroadcast(new Intent(GMS + "INITIALIZE").setPackage(app.getPackageName()));

    String ran = String.join("\n", Host.followOns());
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
    assertFalse(ran, ran.contains("SitrepService"));
    // The GCM connection it started is closed again, so that none outlives the test.
    app.stopService(new Intent().setClassName(app, GMS + "gcm.GcmService"));
    Host.runPending();
  }
}
