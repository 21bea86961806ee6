package com.google.maps.api.android.lib6.bitmaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.maps.api.android.lib6.net.RequestListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fetch time a map view keeps: written on a completed request, at most once an hour. */
@RunWith(RobolectricTestRunner.class)
public class FetchTimestampListenerTest {
  @Test
  public void aCompletedRequestStoresTheTimeOnceAnHourAndFailuresStoreNothing() {
    SharedPreferences prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("MapviewInitializerPreferences", Context.MODE_PRIVATE);
    RequestListener listener = new FetchTimestampListener(null, prefs, null);

    listener.onRequestFailed(null);
    listener.onNetworkError(3, false, "down");
    // A failure or network error writes nothing, not even a zero.
    assertFalse(prefs.contains("LAST_FETCH_PERSISTENT_TAG"));

    long before = System.currentTimeMillis();
    listener.onRequestComplete(null);
    long stored = prefs.getLong("LAST_FETCH_PERSISTENT_TAG", 0);
    // The stored time falls between the readings taken before and after the call.
    assertTrue(stored >= before && stored <= System.currentTimeMillis());

    prefs.edit().putLong("LAST_FETCH_PERSISTENT_TAG", 1L).commit();
    // A second completion within the hour writes nothing, though the stored value is long past.
    listener.onRequestComplete(null);
    assertEquals(1L, prefs.getLong("LAST_FETCH_PERSISTENT_TAG", 0));
  }
}
