package com.android.cts.gms.wallet.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.wallet.receiver.ConnectivityChangeBroadcastReceiver;
import com.android.cts.gms.wallet.receiver.PackageAddedBroadcastReceiver;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;

import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheUpdateServiceTest {
  private static final String TRIGGER = "com.android.cts.gms.wallet.cache.CacheUpdateConstants.EXTRA_TRIGGER";
  private Application app;
  private PackageManager packages;

  @Before
  public void setUp() {
    Host.serve();
    app = RuntimeEnvironment.getApplication();
    packages = app.getPackageManager();
    shadowOf(AccountManager.get(app)).addAccount(new Account("buyer@example.com", "com.google"));
    shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("us");
  }

  /** A merchant app on the device asks for wallet optimization. */
  private void merchantAsksForOptimization() {
    ResolveInfo merchant = new ResolveInfo();
    merchant.activityInfo = new ActivityInfo();
    merchant.activityInfo.packageName = "com.example.merchant";
    merchant.activityInfo.name = "com.example.merchant.WalletOptimizationReceiver";
    shadowOf(packages).addResolveInfoForIntent(OwServiceUtils.enableOptimizationIntent, merchant);
  }

  /** What the wallet's components ran, without other parts' receivers of the same broadcast. */
  private static List<String> wallet(List<String> ran) {
    ran.removeIf(line -> !line.contains(".gms.wallet."));
    return ran;
  }

  private int state(Class<?> receiver) {
    return packages.getComponentEnabledSetting(new ComponentName(app, receiver));
  }

  @Test
  public void staleProfileWithoutNetworkWaitsForConnectivityAndTheServiceStops() {
    merchantAsksForOptimization();
    shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

    Host.startService(new Intent(app, CacheUpdateService.class).putExtra(TRIGGER, 2));

    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(ConnectivityChangeBroadcastReceiver.class));
    // An app asks for optimization, so installs need not be watched.
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(PackageAddedBroadcastReceiver.class));
    // The run finished on the service's thread: it stopped itself and let go of the wake lock.
    assertNull(Host.running(CacheUpdateService.class));
    assertFalse(CacheUpdateService.wakeLock.isHeld());
  }

  @Test
  public void connectivityReturningTurnsTheReceiverOffAndRunsTheUpdateAgain() {
    ConnectivityChangeBroadcastReceiver.setEnabled(app, true);

    Host.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

    List<String> ran = wallet(Host.followOns());
    assertEquals(ran.toString(), 2, ran.size());
    assertTrue(ran.get(1), ran.get(1).startsWith("    started com.android.cts.gms.wallet.cache.CacheUpdateService"));
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(ConnectivityChangeBroadcastReceiver.class));
    // No app asks for optimization: the update found nothing to fetch and watches installs.
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(PackageAddedBroadcastReceiver.class));
  }

  @Test
  public void anInstalledPackageStartsTheUpdateOnlyOnceAnAppAsksForOptimization() {
    Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED).setData(android.net.Uri.parse("package:com.example.merchant"));
    Host.sendBroadcast(added);
    assertEquals(1, wallet(Host.followOns()).size());

    merchantAsksForOptimization();
    shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    Host.sendBroadcast(added);
    List<String> ran = wallet(Host.followOns());
    assertEquals(ran.toString(), 2, ran.size());
    assertTrue(ran.get(1), ran.get(1).startsWith("    started com.android.cts.gms.wallet.cache.CacheUpdateService"));
  }
}
