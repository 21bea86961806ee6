package com.google.android.location.places.beacon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.location.data.ApKey;
import com.google.android.location.places.PlaceConfig;
import com.google.android.location.places.PlaceIdEntry;
import com.google.android.location.places.PlaceResult;
import com.google.android.location.places.PlaceResult2;
import com.google.android.location.places.PlaceResultCallback;
import com.google.android.location.places.PlaceResultListener;
import com.google.android.location.places.ResultListener;
import com.google.android.location.platform.Clock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The beacon mirror: seen beacons become place estimates; unknown ones are looked up. */
@RunWith(RobolectricTestRunner.class)
public class BeaconMirrorProviderTest {
  /**
   * Four beacons that share the first argument and differ in their one-byte id.
   */
  private final BeaconId desk = new BeaconId(1, new byte[] {1});
  private final BeaconId door = new BeaconId(1, new byte[] {2});
  private final BeaconId counter = new BeaconId(1, new byte[] {3});
  private final BeaconId hall = new BeaconId(1, new byte[] {4});
  /**
   * The clock reads this field, so a test moves time by changing it.
   */
  private long now = 1_000_000L;
  private final List<List> lookups = new ArrayList<>();
  private final List<ResultListener> answers = new ArrayList<>();
  private final List<PlaceResult2> estimates = new ArrayList<>();
  private BeaconMirrorProvider provider;

  @Before
  public void setUp() {
    Clock clock = new Clock() {
      @Override
      public long now() {
        return now;
      }

      @Override
      public long elapsedRealtime() {
        return now;
      }
    };
    // The beacon registry, as ServerPlaceClient stands for it: it is asked for the unknown beacons.
    PlaceResultListener registry = new PlaceResultListener() {
      @Override
      public void onDetailsResult(ApKey apKey, PlaceResult placeResult) {
      }

      @Override
      public void onPredictionsResult(List list, ResultListener resultListener) {
        // The list is copied, so the record is unaffected by what the caller later does with its
        // list.
        lookups.add(new ArrayList(list));
        // The listener is kept so the test answers the lookup later, by hand.
        answers.add(resultListener);
      }
    };
    // Both executors run inline, so onScanResults finishes all of its work before it returns.
    provider = new BeaconMirrorProvider(clock, Runnable::run, Runnable::run, new PlaceConfig(clock),
        new BeaconCache(clock, registry));
    provider.setCallback(new PlaceResultCallback() {
      @Override
      public void onEstimate(PlaceResult2 placeResult) {
        estimates.add(placeResult);
      }

      @Override
      public void onStatus(int status) {
      }
    });
  }

  @Test
  public void resolvedBeaconsGiveTheirPlacesWeightedBySightings() {
    List<BeaconSighting> scan = Arrays.asList(new BeaconSighting(desk, -60, -59),
        new BeaconSighting(door, -70, -59), new BeaconSighting(counter, -80, -59),
        new BeaconSighting(hall, -90, -59));
    provider.onScanResults(scan);
    // The first scan knows no beacon. All four are asked for in one lookup, in scan order, and no
    // estimate is given.
    assertEquals(Arrays.asList(Arrays.asList(desk, door, counter, hall)), lookups);
    assertTrue(estimates.isEmpty());

    answers.get(0).onResults(Arrays.asList(new BeaconKey(desk, "office"),
        new BeaconKey(door, "office"), new BeaconKey(counter, "cafe"), new BeaconKey(hall, null)));
    provider.onScanResults(scan);

    // After the answer, all four are known (hall with no place), so the second scan asks nothing
    // new.
    assertEquals(1, lookups.size());
    assertEquals(1, estimates.size());
    Map<String, Float> places = new HashMap<>();
    for (PlaceIdEntry entry : (List<PlaceIdEntry>) estimates.get(0).places) {
      places.put(entry.placeId, entry.likelihood);
    }
    Map<String, Float> expected = new HashMap<>();
    // Office has 2 of the 3 sightings with a place, and cafe has 1. Hall's null place is not
    // counted. The differing signal strengths do not change the shares.
    expected.put("office", 2f / 3);
    expected.put("cafe", 1f / 3);
    assertEquals(expected, places);
  }

  @Test
  public void anUnknownBeaconIsAskedForAgainOnlyAfterADay() {
    List<BeaconSighting> scan = Arrays.asList(new BeaconSighting(desk, -60, -59));
    provider.onScanResults(scan);
    // 23 hours is less than a day, so there is no second lookup.
    now += TimeUnit.HOURS.toMillis(23);
    provider.onScanResults(scan);
    assertEquals(1, lookups.size());

    // The total is now 25 hours, past a day, so the beacon is asked for again.
    now += TimeUnit.HOURS.toMillis(2);
    provider.onScanResults(scan);
    assertEquals(2, lookups.size());
  }
}
