package com.google.android.location.copresence.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.google.ad.proto.Metrics;
import com.google.android.location.fused.FusedLocationServiceTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * The location that copresence sends with its reports: without a fix the helper keeps a location
 * request running on the fused engine, and the next fused fix becomes the report's location.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FusedLocationServiceTest.GpsStatusDevice.class,
        FusedLocationServiceTest.ProviderSettings.class})
public class LocationHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void requestsLocationUntilAFusedFixArrives() {
        ShadowLocationManager locationManager = shadowOf(context.getSystemService(LocationManager.class));
        // The provider and the opt-in are both set before the helper is made.
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The user agreed to network location.
        Servers.setting("network_location_opt_in", "1");
        LocationHelper helper = LocationHelper.getInstance(context);

        // No location has been received yet. Making the helper queued its request, which runs at
        // the next runPending.
        assertNull(helper.getLocationInfo());
        Host.runPending();
        // A fix is asked for now, and periodic fixes go on beside it.
        int periodic = 0;
        for (android.location.LocationRequest request
                : locationManager.getLocationRequests(LocationManager.NETWORK_PROVIDER)) {
            // A request for more than one update counts as periodic, and the single-update request
            // does not.
            periodic += request.getMaxUpdates() > 1 ? 1 : 0;
        }
        assertEquals(1, periodic);

        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(47.5);
        fix.setLongitude(8.5);
        fix.setAccuracy(30f);
        fix.setTime(System.currentTimeMillis());
        // Both clocks are set to now, and the assertions below take this location as valid.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        locationManager.simulateLocation(fix);
        Host.runPending();

        Metrics metrics = helper.getLocationInfo();
        assertNotNull(metrics);
        // rowCount and columnCount hold degrees times 10^7: 47.5 gives 475000000 and 8.5 gives
        // 85000000. Even 180 degrees (1.8e9) fits in an int.
        assertEquals(475000000, metrics.rowCount.intValue());
        assertEquals(85000000, metrics.columnCount.intValue());
        // Giving up the request is itself pending work, so it runs before the count is checked.
        Host.runPending();
        // With a valid fix the request is given up.
        assertEquals(0, locationManager.getLocationRequests(LocationManager.NETWORK_PROVIDER).size());
    }
}
