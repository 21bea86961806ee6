package com.google.android.location.reporting.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExternalChangeReceiverTest {
  @Test
  public void bootRequestsAWorldUpdateNamingTheBroadcast() {
    Application app = RuntimeEnvironment.getApplication();
    new ExternalChangeReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(DispatchingService.class.getName(), started.getComponent().getClassName());
    assertEquals("com.google.android.location.reporting.ACTION_UPDATE_WORLD", started.getAction());
    // The broadcast that caused the update is passed on as the receiverAction extra.
    assertEquals(Intent.ACTION_BOOT_COMPLETED, started.getStringExtra("receiverAction"));
  }

  @Test
  public void watchesRequestNothing() {
    Application app = RuntimeEnvironment.getApplication();
    // When the device reports FEATURE_WATCH, even boot completed starts no service.
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WATCH, true);
    new ExternalChangeReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
    assertNull(shadowOf(app).getNextStartedService());
  }
}
