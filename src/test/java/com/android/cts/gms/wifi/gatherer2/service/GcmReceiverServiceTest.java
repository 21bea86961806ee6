package com.android.cts.gms.wifi.gatherer2.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.util.Base64;

import com.android.cts.gms.clearcut.service.ClearcutLoggerService;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.wifi.gatherer2.state.RetryPreference;
import com.android.cts.gms.wifi.gatherer2.storage.CredentialDatabase;
import com.android.cts.gms.wifi.gatherer2.storage.DatabaseMaintenance;
import com.android.cts.gms.wifi.gatherer2.storage.SecureMessageTable;
import com.google.protobuf.nano.MessageNano;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GcmReceiverServiceTest {
  private static Intent intentFor(String text) throws Exception {
    return new Intent().putExtra("rp", Base64.encodeToString(
        MessageNano.toByteArray(SecureMessages.create(text)), Base64.DEFAULT));
  }

  @Test
  public void gcmMessageSetsTheWifiPassphraseAndLogsItsEventToTheLogService() throws Exception {
    Host.serve();
    Application app = RuntimeEnvironment.getApplication();
    SecureMessages.setUpDevice(app, true);
    GcmReceiverService service = Robolectric.buildService(GcmReceiverService.class).create().get();
    Intent intent = intentFor("HomeNet\tsecret one\n");
    SecureMessages.onWorker(() -> {
      service.onHandleIntent(intent);
      return null;
    });
    assertEquals("\"secret one\"", SecureMessages.passphraseOf(app, "HomeNet"));
    assertTrue(SecureMessageTable.getAllMessages(
        CredentialDatabase.getInstance(app).getReadableDatabase()).isEmpty());
    Host.runPending();
    // Its clearcut logger bound the program's log service and, connected, logged and let go.
    assertTrue(Host.followOns().contains("  bound " + ClearcutLoggerService.class.getName()
        + ": binder com.android.cts.gms.common.internal.IGmsServiceBroker"));
    assertNull(Host.running(ClearcutLoggerService.class));
  }

  @Test
  public void messageWhoseKeyTheServerDoesNotHaveIsKeptForRetry() throws Exception {
    Servers.start();
    Servers.WIFI.clear();
    Application app = RuntimeEnvironment.getApplication();
    SecureMessages.setUpDevice(app, false);
    GcmReceiverService service = Robolectric.buildService(GcmReceiverService.class).create().get();
    Intent intent = intentFor("HomeNet\tx\n");
    SecureMessages.onWorker(() -> {
      service.onHandleIntent(intent);
      return null;
    });
    assertEquals(1, SecureMessageTable.getAllMessages(
        CredentialDatabase.getInstance(app).getReadableDatabase()).size());
    assertTrue(RetryPreference.retryNeeded.get());
  }

  @Test
  public void messageWhosePayloadIsNotBase64IsIgnored() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    SecureMessages.setUpDevice(app, true);
    GcmReceiverService service = Robolectric.buildService(GcmReceiverService.class).create().get();
    Intent intent = new Intent().putExtra("rp", "HomeNet secret");
    SecureMessages.onWorker(() -> {
      service.onHandleIntent(intent);
      return null;
    });
    assertTrue(SecureMessageTable.getAllMessages(
        CredentialDatabase.getInstance(app).getReadableDatabase()).isEmpty());
  }

  @Test
  public void pushedUpdateReachesTheServiceAndIsAppliedWithTheKeyFetchedFromTheServer()
      throws Exception {
    Servers.start();
    Servers.WIFI.putKey(new byte[] {7, 7}, SecureMessages.MESSAGE_KEY, SecureMessages.MAC_KEY);
    Application app = RuntimeEnvironment.getApplication();
    SecureMessages.setUpDevice(app, false);
    app.sendBroadcast(intentFor("PushedNet\tpushed\n")
        .setAction("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName()));
    org.robolectric.shadows.ShadowLooper.idleMainLooper();
    Intent started = org.robolectric.Shadows.shadowOf(app).getNextStartedService();
    assertEquals(GcmReceiverService.class.getName(), started.getComponent().getClassName());

    GcmReceiverService service = Robolectric.buildService(GcmReceiverService.class).create().get();
    SecureMessages.onWorker(() -> {
      service.onHandleIntent(started);
      return null;
    });
    assertEquals("\"pushed\"", SecureMessages.passphraseOf(app, "PushedNet"));
    // The key the server gave is kept in the key table.
    assertEquals(1, DatabaseMaintenance.countKeys(
        CredentialDatabase.getInstance(app).getReadableDatabase()));
  }
}
