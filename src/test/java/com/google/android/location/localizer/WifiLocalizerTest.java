package com.google.android.location.localizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.location.data.ApInfo;
import com.google.android.location.data.ApKey;
import com.google.android.location.data.Confidence;
import com.google.android.location.data.LocationResult2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** The Wi-Fi localizers over the cached circles of a scan's access points. */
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
}
