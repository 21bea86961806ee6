package com.google.android.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.cts.gms.host.Servers;
import com.google.android.location.api.LocationFix;
import com.google.android.location.cache.ApCache;
import com.google.android.location.cache.NullCacheStore;
import com.google.android.location.cache.PersistentState;
import com.google.android.location.data.NlpConfig;
import com.google.android.location.data.ScanEntry;
import com.google.android.location.data.ScanList;
import com.google.android.location.data.WifiResult;
import com.google.android.location.localizer.WifiLocator;
import com.google.android.location.os.real.StateNames;
import com.google.android.location.platform.Clock;
import com.google.android.location.platform.Clock2;
import com.google.android.location.platform.KeyProvider;
import com.google.android.location.platform.ResponseListener;
import com.google.android.location.protocol.MessageTypes;
import com.google.android.location.protocol.ProtoFieldSpecs;
import com.google.s.a.b.b.a_2;
import com.google.serialization.proto.wire.io.ProtoMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The network locator: Wi-Fi scan, the server's positions in the cache, the fix. */
@RunWith(RobolectricTestRunner.class)
public class NetworkLocatorTest {
  /**
   * Degrees times 10^7: 47.38 degrees north, 8.54 degrees east.
   */
  private static final int LAT = 473_800_000;
  private static final int LNG = 85_400_000;

  /**
   * This is the locator's elapsed time, moved forward by hand. now() uses the wall clock instead.
   */
  private long elapsed = 50_000L;
  private final List<a_2> requests = new ArrayList<>();
  /**
   * replyTo.get(i) answers requests.get(i).
   */
  private final List<ResponseListener> replyTo = new ArrayList<>();
  private final List<WifiResult> fixes = new ArrayList<>();

  private final Clock clock = new Clock() {
    @Override
    public long now() {
      return System.currentTimeMillis();
    }

    @Override
    public long elapsedRealtime() {
      return elapsed;
    }
  };

  private AdSettings locator() {
    return locator(null);
  }

  /** A locator over an empty persistent state; the test's sender unless one is given. */
  private AdSettings locator(AdSettings.RequestSender server) {
    KeyProvider keys = new KeyProvider() {
      @Override
      public byte[] getKey() {
        return new byte[16];
      }

      @Override
      public byte[] getPreviousKey() {
        return null;
      }
    };
    PersistentState state = new PersistentState(keys, clock, new NlpConfig(1, 1), new NullCacheStore());
    Clock2 storage = new Clock2() {
      @Override
      public Executor backgroundExecutor() {
        // Background work runs inline, so it is done before the calling method returns.
        return Runnable::run;
      }

      @Override
      public File cacheDirectory() {
        return new File("target/no-such-dir");
      }

      @Override
      public void restrictPermissions(File file) {
      }
    };
    WifiLocator wifi = WifiLocator.create(ApCache.over(state.wifiCache), new NullCacheStore(), clock,
        storage, null, null, null);
    // The default sender records each request and never answers. The test replies through replyTo.
    return new AdSettings(state, wifi, server != null ? server : (request, listener) -> {
      requests.add(request);
      replyTo.add(listener);
    }, fixes::add);
  }

  /** About how far apart two nearby points are (degrees times 10^7 apart), in metres. */
  private static double meters(int dLatE7, int dLngE7) {
    // 10^-7 degree of latitude is about 0.0111 m. Longitude shrinks by cos(latitude): at 47.38
    // degrees, cos is about 0.677, so 100 units east is about 0.75 m.
    double north = dLatE7 * 0.0111;
    double east = dLngE7 * 0.0111 * Math.cos(Math.toRadians(LAT / 1e7));
    return Math.sqrt(north * north + east * east);
  }

  private ScanList scan(long... macs) {
    List entries = new ArrayList();
    for (long mac : macs) {
      entries.add(new ScanEntry(mac, -60, "ap", (short) 2412, elapsed));
    }
    return new ScanList(elapsed, entries);
  }

  /** The server's reply: each asked access point at the position given for it, 40 m, 90%. */
  private static a_2 reply(long[] macs, int[][] positions) {
    // positions[i] belongs to macs[i]. positions must be at least as long as macs.
    a_2 element = new a_2(MessageTypes.GLS_REPLY_ELEMENT).b(1, 0L);
    for (int i = 0; i < macs.length; i++) {
      a_2 position = new a_2(MessageTypes.GLS_POSITION)
          .b(1, new a_2(ProtoFieldSpecs.latLng).b(1, positions[i][0]).b(2, positions[i][1]))
          .b(3, 40L).b(4, 90L);
      element.a(3, new a_2(MessageTypes.GLS_RESULT).b(1, position)
          .b(2, new a_2(MessageTypes.GLS_WIFI).b(1, macs[i])));
    }
    return new a_2(MessageTypes.GLS_REPLY).b(1, 0L).a(2, element);
  }

  @Test
  public void wifiScanAsksTheServerForUnknownApsThenComputesTheFixFromItsCachedPositions() {
    AdSettings locator = locator();
    long[] macs = {0x001122334401L, 0x001122334402L, 0x001122334403L};

    // All three access points are unknown, so no fix comes yet and one request goes out.
    locator.onWifiScans(clock, new ScanList[] {scan(macs)});
    assertTrue(fixes.isEmpty());
    assertEquals(1, requests.size());
    a_2 request = requests.get(0);
    assertEquals(3, request.k(2));
    assertEquals(macs[0], request.d(2, 0).d(1));

    // The reply arrives half a second after the scan.
    elapsed += 500;
    replyTo.get(0).onResult(clock, reply(macs,
        new int[][] {{LAT, LNG}, {LAT + 200, LNG + 100}, {LAT - 100, LNG + 200}}));

    assertEquals(1, fixes.size());
    WifiResult fix = fixes.get(0);
    assertNotNull(fix.location);
    // The expected fix is the mean of the three positions: latitude offsets 0, +200 and -100
    // average to +33, and longitude offsets 0, +100 and +200 average to +100. The 75 m bound is
    // far wider than those offsets, about 2 m.
    assertTrue(meters(fix.location.latE7 - (LAT + 33), fix.location.lngE7 - (LNG + 100)) < 75);
    // No request stays pending once the reply is handled.
    assertNull(locator.pendingRequest);

    // The next scan of the same access points is placed from the cache: no new request.
    elapsed += 10_000;
    locator.onWifiScans(clock, new ScanList[] {scan(macs)});
    assertEquals(2, fixes.size());
    assertEquals(1, requests.size());
  }

  /** A GPS fix as the platform gives it: degrees, 10 m, standing still. */
  private static LocationFix gpsFix(double lat, double lng) {
    return new LocationFix() {
      public double latitude() { return lat; }
      public double longitude() { return lng; }
      public float accuracy() { return 10F; }
      public long timestamp() { return System.currentTimeMillis(); }
      public long elapsedTime() { return 40_000L; }
      public boolean hasBearing() { return false; }
      public float bearing() { return 0F; }
      public boolean hasAltitude() { return false; }
      public double altitude() { return 0; }
      public boolean hasFlag() { return false; }
      public boolean flag() { return false; }
      public float getSpeed() { return 0F; }
    };
  }

  @Test
  public void collectionUploadsTeachTheServerWhichThenPlacesTheLocatorsScan() throws Exception {
    Servers.start();
    try {
      StateNames platform = new StateNames(RuntimeEnvironment.getApplication());
      long[] macs = {0x0022334455A1L, 0x0022334455A2L, 0x0022334455A3L};
      // Two collections, as the active collector uploads them: the scan at a GPS fix.
      for (int i = 0; i < 2; i++) {
        ProtoMessage upload = new ProtoMessage(ProtoFieldSpecs.fieldSpec43);
        // The two fixes are 0.0001 degrees of latitude apart: 47.38 and 47.3801.
        upload.setMessage(4, Collector.buildRequest(clock.now(),
            gpsFix(47.38 + i * 0.0001, 8.54), null, scan(macs), true, 13));
        new EventLog2().fillRequest(platform, upload);
        platform.uploader().upload(upload, null);
      }
      // upload() may return before the server stores the sightings, so this polls every 20 ms for
      // up to 10 s.
      for (long end = System.currentTimeMillis() + 10_000; ; Thread.sleep(20)) {
        synchronized (Servers.NLP) {
          if (Servers.NLP.sightings.containsKey(macs[2])
              && Servers.NLP.sightings.get(macs[2]).size() == 2) {
            break;
          }
        }
        assertTrue("uploads not kept", System.currentTimeMillis() < end);
      }

      // The locator lacks them all, asks the server, and places the scan from its answer.
      AdSettings locator = locator(platform.locationServer());
      locator.onWifiScans(clock, new ScanList[] {scan(macs)});
      // Replies are delivered on the main looper, which must be idled for the fix to arrive.
      for (long end = System.currentTimeMillis() + 10_000; fixes.isEmpty(); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no fix", System.currentTimeMillis() < end);
      }
      WifiResult fix = fixes.get(0);
      // The expected fix is the midpoint of the two collection fixes: 47.38005 degrees, or
      // 473_800_500.
      assertTrue(meters(fix.location.latE7 - 473_800_500, fix.location.lngE7 - 85_400_000) < 75);
      // An access point the server has not seen stays unknown: no fix, and no second request.
      fixes.clear();
      locator.onWifiScans(clock, new ScanList[] {scan(0x0099L, 0x0098L, 0x0097L)});
      // The wait and the idle give any reply time to arrive before the absence of a fix is
      // checked.
      Thread.sleep(500);
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(fixes.isEmpty());
    } finally {
      Servers.stop();
    }
  }

  @Test
  public void threeFailedRequestsWithinTenMinutesHoldFurtherRequestsBackUntilTheBackOffEnds() {
    AdSettings locator = locator();
    for (int i = 0; i < 3; i++) {
      // The failures are a minute apart, so all three fall within ten minutes. Each scan uses new
      // access points, so each one needs a request.
      elapsed += 60_000;
      locator.onWifiScans(clock, new ScanList[] {scan(0xA0L + i, 0xB0L + i)});
      assertEquals(i + 1, requests.size());
      // A null reply counts as a failed request.
      replyTo.get(i).onResult(clock, null);
    }
    assertTrue(locator.tracker.inBackoff);

    elapsed += 60_000;
    // One minute after the third failure the locator is in back-off, so no request is sent.
    locator.onWifiScans(clock, new ScanList[] {scan(0xC0L, 0xC1L)});
    assertEquals(3, requests.size());

    // Ten minutes after the last failure the server is asked again.
    elapsed += FailureTracker.BACKOFF_MILLIS;
    // The same access points are still unknown, so the scan sends the fourth request.
    locator.onWifiScans(clock, new ScanList[] {scan(0xC0L, 0xC1L)});
    assertEquals(4, requests.size());
    // No request was ever answered, so there is no fix.
    assertTrue(fixes.isEmpty());
  }
}
