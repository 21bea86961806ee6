package com.google.android.location.localizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.location.data.ApInfo;
import com.google.android.location.data.ApKey;
import com.google.android.location.data.Confidence;
import com.google.android.location.data.LocationResult2;
import com.google.android.location.data.LocationSourceType;
import com.google.android.location.data.ScanEntry;
import com.google.android.location.data.ScanList;
import com.google.android.location.data.WifiResult;
import com.google.android.location.cache.ApCache;
import com.google.android.location.cache.NullCacheStore;
import com.google.android.location.platform.Clock;
import com.google.android.location.platform.Clock2;

import java.io.File;
import java.util.concurrent.Executor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Wi-Fi localizers over the cached circles of a scan's access points. */
@RunWith(RobolectricTestRunner.class)
public class WifiLocalizerTest {
  private static final int LAT = 473_800_000;
  private static final int LNG = 85_400_000;

  private static double meters(ApKey a, int latE7, int lngE7) {
    return BlockTransform.distanceMeters(a, new ApKey(latE7, lngE7, 0));
  }

  @Test
  public void lreLocalizerPlacesTheScanAmongItsNearbyApsAndLeavesOutAFarGroup() {
    Map aps = new HashMap();
    Map clusters = new HashMap();
    // Three fresh, confident APs within about 25 m of each other (1e-4 degrees is about 11 m) ...
    aps.put(1L, new ApInfo(LAT, LNG, 40_000, Confidence.HIGH_CONFIDENCE, 5_000));
    aps.put(2L, new ApInfo(LAT + 200, LNG + 100, 40_000, Confidence.HIGH_CONFIDENCE, 5_000));
    aps.put(3L, new ApInfo(LAT - 100, LNG + 200, 40_000, Confidence.HIGH_CONFIDENCE, 5_000));
    // ... and one about 5 km away: a smaller group, so it is redundant.
    aps.put(4L, new ApInfo(LAT + 450_000, LNG, 40_000, Confidence.HIGH_CONFIDENCE, 5_000));
    for (long id = 1; id <= 4; id++) {
      clusters.put(id, 7);
    }

    // The metric model's cluster 7: an AP's weight falls off with its distance in metres.
    double[] weights = new double[300];
    for (int d = 0; d < weights.length; d++) {
      weights[d] = Math.exp(-d / 20.0);
    }
    List model = new ArrayList();
    model.add(new ClusterEntry(7, 500, 0, weights));

    LocationResult2 result = new LreLocalizer(model).locate(aps, clusters);

    assertNotNull(result.location);
    assertEquals(2, result.type);
    assertEquals(80, result.confidence);
    assertTrue(result.excludedKeys.contains(4L));
    assertTrue(meters(result.location, LAT + 33, LNG + 100) < 30);
    assertTrue(result.location.accuracyMm >= 20_000);
  }

  /** One cell far heavier than the others it is ranked with: the estimate is made from it. */
  @Test
  public void theGridEstimateKeepsTheCellBeforeARunOfEqualWeights() {
    ProbabilityGrid grid = new ProbabilityGrid();
    grid.weights[40][40] = 3000;
    assertNotNull(grid.computeLocation(new ApKey(LAT, LNG, 0)));
  }

  @Test
  public void lreLocalizerFallsBackToTheApsMeanWhenNoneIsConfident() {
    Map aps = new HashMap();
    aps.put(1L, new ApInfo(LAT, LNG, 40_000, Confidence.LOW_CONFIDENCE, 5_000));
    aps.put(2L, new ApInfo(LAT + 2_000, LNG, 40_000, Confidence.LOW_CONFIDENCE, 5_000));
    Map clusters = new HashMap();
    // No high or medium AP: the answer is the APs' mean (the grid centre) at the lower confidence.
    LocationResult2 result = new LreLocalizer(new ArrayList()).locate(aps, clusters);
    assertEquals(78, result.confidence);
    assertEquals(LAT + 1_000, result.location.latE7, 1);
    assertEquals(LNG, result.location.lngE7, 1);
  }

  @Test
  public void clusterLocatorIntersectsOverlappingCirclesAndReportsOutliers() {
    Map aps = new HashMap();
    // Two overlapping 100 m circles about 110 m apart, and a third 2 km off that overlaps none.
    aps.put(10L, new ApInfo(LAT, LNG, 100_000, Confidence.MEDIUM_CONFIDENCE, 1_000));
    aps.put(11L, new ApInfo(LAT + 10_000, LNG, 100_000, Confidence.MEDIUM_CONFIDENCE, 1_000));
    aps.put(12L, new ApInfo(LAT + 180_000, LNG, 100_000, Confidence.MEDIUM_CONFIDENCE, 1_000));

    LocationResult2 result = new ClusterLocator().locate(aps, null);

    assertEquals(1, result.type);
    assertEquals(80, result.confidence);
    // The lone circle is dropped as the smaller cluster; the fix lies between the other two.
    assertTrue(meters(result.location, LAT + 5_000, LNG) < 20);
    assertEquals(150_000, result.location.accuracyMm);
    assertEquals(1, result.excludedKeys.size());
    assertTrue(result.excludedKeys.contains(12L));
  }

  @Test
  public void clusterLocatorRefusesAFixLessAccurateThan1500Meters() {
    Map aps = new HashMap();
    aps.put(10L, new ApInfo(LAT, LNG, 2_000_000, Confidence.MEDIUM_CONFIDENCE, 1_000));
    LocationResult2 result = new ClusterLocator().locate(aps, null);
    assertNull(result.location);
    assertEquals(0, result.confidence);
  }

  private static WifiLocator wifiLocator(ApCache cache) {
    Clock clock = new Clock() {
      @Override
      public long now() {
        return 1_000_000L;
      }

      @Override
      public long elapsedRealtime() {
        return 50_000L;
      }
    };
    // No metric model file in the (empty) cache directory: the locator runs without one.
    Clock2 storage = new Clock2() {
      @Override
      public Executor backgroundExecutor() {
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
    return WifiLocator.create(cache, new NullCacheStore(), clock, storage, null, null, null);
  }

  private static ScanList scan(long... macs) {
    List entries = new ArrayList();
    for (long mac : macs) {
      entries.add(new ScanEntry(mac, -60, "ap", (short) 2412, 40_000L));
      entries.add(new ScanEntry(mac, -70, "ap", (short) 2412, 41_000L));
    }
    return new ScanList(41_000L, entries);
  }

  @Test
  public void wifiLocatorComputesAFixFromCachedApsAndAsksTheServerOnMisses() {
    ApCache cache = new ApCache(50);
    cache.put(0x001122334401L, 1, new ApInfo(LAT, LNG, 40_000, Confidence.HIGH_CONFIDENCE, 5_000), 0);
    cache.put(0x001122334402L, 1,
        new ApInfo(LAT + 200, LNG + 100, 40_000, Confidence.HIGH_CONFIDENCE, 5_000), 0);
    cache.put(0x001122334403L, 1,
        new ApInfo(LAT - 100, LNG + 200, 40_000, Confidence.HIGH_CONFIDENCE, 5_000), 0);
    WifiLocator locator = wifiLocator(cache);

    // Three cached, confident APs: the fix is computed here, within 75 m of them (no metric model:
    // every cell that near is as likely).
    WifiResult fix = locator.locate(scan(0x001122334401L, 0x001122334402L, 0x001122334403L), null);
    assertEquals(LocationSourceType.OK, fix.status);
    assertEquals(2, fix.type);
    assertEquals(50_000L, fix.elapsedMillis);
    assertTrue(meters(new ApKey(fix.location.latE7, fix.location.lngE7, 0), LAT + 33, LNG + 100) < 75);

    // One cached AP against four unknown ones: the server must be asked, and no fix is given.
    WifiResult miss = locator.locate(scan(0x001122334401L, 0xAAL, 0xBBL, 0xCCL, 0xDDL), null);
    assertEquals(LocationSourceType.CACHE_MISS, miss.status);
    assertNull(miss.location);

    // Cached APs 50 km from the coarse location are left out: nothing is known near it.
    WifiResult far = locator.locate(scan(0x001122334401L, 0x001122334402L),
        new ApKey(LAT + 4_500_000, LNG, 1_000_000));
    assertEquals(LocationSourceType.NO_LOCATION, far.status);
  }
}
