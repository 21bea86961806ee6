package com.android.cts.gms.herrevad.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Process;

import com.android.cts.gms.clearcut.ClearcutLogEvent;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.herrevad.HerrevadServices;
import com.android.cts.gms.herrevad.NetworkQualityReport;
import com.android.cts.gms.herrevad.aidl.LightweightNetworkQualityClient;
import com.android.cts.gms.herrevad.aidl.LightweightNetworkQualityService;
import com.android.cts.gms.herrevad.clearcut.NetworkQualityLogger;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.google.logging.proto.play.client.nano.LogRequest;
import com.google.metrics.proto.ba;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * A report that finds the report file at its disk limit starts the immediate processing service
 * (DiskLimitRunnable), which sends the kept reports through ClearcutReporter to the log service,
 * which uploads them.
 */
@RunWith(RobolectricTestRunner.class)
public class ImmediateProcessReportsServiceTest {
  @After
  public void tearDown() {
    Servers.stop();
  }

  @Test
  public void aFullReportFileHasItsReportsLoggedAndUploadedAtOnce() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The logger of this application, with a disk limit that its first report reaches.
    Constructor<NetworkQualityLogger> limited =
        NetworkQualityLogger.class.getDeclaredConstructor(Context.class, long.class);
    limited.setAccessible(true);
    Field instance = NetworkQualityLogger.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, limited.newInstance(app, 1L));
    // A device on Wi-Fi, where each report gets its network event.
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WIFI, true);
    // Lets the caller's uid resolve to this package's name.
    shadowOf(app.getPackageManager()).setNameForUid(Process.myUid(), app.getPackageName());
    // An active, connected Wi-Fi network with SSID and BSSID set, so each report gets a network
    // event.
    shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
        ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    WifiInfo wifi = ShadowWifiInfo.newInstance();
    shadowOf(wifi).setSSID("home");
    shadowOf(wifi).setBSSID("00:11:22:33:44:55");
    shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(wifi);
    Servers.start();
    Host.serve();
    ApiClient2 client = new ApiClientBuilder(app).addApi(HerrevadServices.clientDescriptor).build();
    client.connect();
    Host.runPending();
    LightweightNetworkQualityService service = (LightweightNetworkQualityService)
        ((LightweightNetworkQualityClient) client.getClient(HerrevadServices.apiRegistry)).getService();
    // The log server keeps batches from earlier work, so only batches after this count are
    // checked.
    int before = Servers.LOG.batches.size();
    // Reads out the follow-ons recorded so far, so the list read after the reports holds only
    // theirs.
    Host.followOns();

    service.submitReport(new NetworkQualityReport(1, 120, 2048L, 40960L, 512L, 3, new Bundle()));
    service.submitReport(new NetworkQualityReport(1, 90, 1024L, 20480L, 256L, 3, new Bundle()));
    Host.runPending();
    List<String> ran = Host.followOns();
    // The list is put in the message so a failure shows what ran instead.
    assertTrue(ran.toString(), ran.get(0).startsWith(
        "  started " + ImmediateProcessReportsService.class.getName() + ": onStartCommand="));

    // The kept report was logged; the one that found the file full was dropped.
    assertEquals(before + 1, Servers.LOG.batches.size());
    LogRequest batch = Servers.LOG.batches.get(before);
    assertEquals(13, batch.logSource);
    assertEquals(1, batch.logEvents.length);
    // The store keeps the event with its length before it.
    ClearcutLogEvent event = new ClearcutLogEvent();
    // readMessage takes the length prefix first, then the event.
    CodedInputByteBufferNano.newInstance(batch.logEvents[0]).readMessage(event);
    ba network = MessageNano.mergeFrom(new ba(), event.h);
    // 120 and 40960 are the first report's second and fourth values. This shows the kept event is
    // the first report's.
    assertEquals(120, network.p);
    assertEquals(40960L, network.A);
    client.disconnect();
  }
}
