package com.android.cts.gms.wifi.gatherer2.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.wifi.gatherer2.service.WifiUpdateRetryTaskService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * A retry asked for while Wi-Fi is off enables the receiver instead of scheduling; once Wi-Fi is
 * on, its broadcast reaches the receiver, which schedules the retry task.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiStateChangeReceiverTest {
  @Test
  public void wifiTurnedOnSchedulesTheRetryThatWaitedForIt() {
    Application app = RuntimeEnvironment.getApplication();
    // Wi-Fi is declared as a feature and then turned off, so only its state holds the retry back.
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WIFI, true);
    WifiManager wifi = app.getSystemService(WifiManager.class);
    wifi.setWifiEnabled(false);
    Host.serve();
    WifiUpdateRetryTaskService.enableRetry(app);
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager()
        .getComponentEnabledSetting(new ComponentName(app, WifiStateChangeReceiver.class)));
    ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
    // Nothing is scheduled while Wi-Fi is off.
    assertNull(alarms.getNextScheduledAlarm());

    wifi.setWifiEnabled(true);
    // The state extra carries WIFI_STATE_ENABLED, as the system broadcast does.
    Host.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
        .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));

    // The scheduled alarm's PendingIntent starts the retry task service.
    Intent task = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
    assertEquals(WifiUpdateRetryTaskService.class.getName(), task.getComponent().getClassName());
    // This is the same tag the retry test passes to onRunTask.
    assertEquals("WifiUpdateRetryTaskService", task.getStringExtra("tag"));
  }
}
