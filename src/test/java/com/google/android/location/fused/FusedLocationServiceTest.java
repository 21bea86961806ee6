package com.google.android.location.fused;

import com.android.cts.gms.host.Servers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.location.provider.ILocationProvider;
import android.location.provider.ILocationProviderManager;
import android.location.provider.ProviderProperties;
import android.location.provider.ProviderRequest;
import android.os.BatteryManager;
import android.os.IBinder;
import android.os.SystemClock;
import android.provider.Settings;

import com.android.cts.gms.host.Host;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystem;

/**
 * The fused location provider as the platform binds it: its engine fuses the network fixes it
 * asks for, and the engine's FusedReceiver asks for continuous fixes while charging.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FusedLocationServiceTest.GpsStatusDevice.class,
        FusedLocationServiceTest.ProviderSettings.class})
public class FusedLocationServiceTest {
    /** A device whose platform still serves GpsStatus listeners, as the GPS provider uses them. */
    @Implements(LocationManager.class)
    public static class GpsStatusDevice extends ShadowLocationManager {
        private final Set<GpsStatus.Listener> statusListeners = new HashSet<>();

        @Implementation
        @Override
        protected boolean addGpsStatusListener(GpsStatus.Listener listener) {
            return statusListeners.add(listener);
        }

        @Implementation
        @Override
        protected void removeGpsStatusListener(GpsStatus.Listener listener) {
            statusListeners.remove(listener);
        }
    }

    /** The location settings as the device's location manager holds them. */
    @Implements(Settings.Secure.class)
    public static class ProviderSettings extends ShadowSettings.ShadowSecure {
        @Implementation
        protected static boolean isLocationProviderEnabled(ContentResolver resolver,
                String provider) {
            return RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)
                    .isProviderEnabled(provider);
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Location> reported = new ArrayList<>();
    private IBinder binder;
    private ServiceConnection connection;

    private ILocationProvider bind() throws Exception {
        shadowOf(context.getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The user agreed to network location.
        Servers.setting("network_location_opt_in", "1");
        Host.serve();
        Intent intent = new Intent("com.android.location.service.FusedLocationProvider")
                .setPackage(context.getPackageName());
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binder = service;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        Host.runPending();
        assertNotNull(binder);
        ILocationProvider provider = ILocationProvider.Stub.asInterface(binder);
        provider.setLocationProviderManager(new ILocationProviderManager.Stub() {
            @Override
            public void onInitialize(boolean allowed, ProviderProperties properties, String tag) {
            }

            @Override
            public void onSetAllowed(boolean allowed) {
            }

            @Override
            public void onSetProperties(ProviderProperties properties) {
            }

            @Override
            public void onReportLocation(Location location) {
                reported.add(location);
            }

            @Override
            public void onReportLocations(List<Location> locations) {
                reported.addAll(locations);
            }

            @Override
            public void onFlushComplete() {
            }
        });
        return provider;
    }

    private ILocationProvider request(long intervalMs) throws Exception {
        return request(intervalMs, android.location.LocationRequest.QUALITY_BALANCED_POWER_ACCURACY);
    }

    private ILocationProvider request(long intervalMs, int quality) throws Exception {
        ILocationProvider provider = bind();
        provider.setRequest(new ProviderRequest.Builder().setIntervalMillis(intervalMs)
                .setQuality(quality).build());
        Host.runPending();
        return provider;
    }

    private long networkInterval() {
        List<android.location.LocationRequest> network =
                shadowOf(context.getSystemService(LocationManager.class))
                        .getLocationRequests(LocationManager.NETWORK_PROVIDER);
        assertEquals(network.toString(), 1, network.size());
        return network.get(0).getIntervalMillis();
    }

    @Test
    public void networkFixIsFusedAndReportedToThePlatform() throws Exception {
        request(1000);
        assertEquals(1000, networkInterval());

        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(47.5);
        fix.setLongitude(8.5);
        fix.setAccuracy(30f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(context.getSystemService(LocationManager.class)).simulateLocation(fix);
        Host.runPending();

        assertEquals(reported.toString(), 1, reported.size());
        Location fused = reported.get(0);
        assertEquals("fused", fused.getProvider());
        assertEquals(47.5, fused.getLatitude(), 1e-4);
        assertEquals(8.5, fused.getLongitude(), 1e-4);
    }

    /**
     * Fixes half a degree north of the first make the filter move its plane's origin; the fused
     * location stays between the fixes, on their meridian.
     */
    @Test
    public void fixesFarFromTheFirstKeepTheFusedLocationOnTheirTrack() throws Exception {
        request(1000);
        fix(47.5, 8.5);
        fix(48.0, 8.5);
        fix(48.0, 8.5);

        Location fused = reported.get(reported.size() - 1);
        assertTrue(fused.toString(), fused.getLatitude() > 47.75 && fused.getLatitude() < 48.0);
        assertEquals(8.5, fused.getLongitude(), 1e-4);
    }

    private void fix(double latitude, double longitude) {
        SystemClock.sleep(1000);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(30f);
        // The emulated wall clock moves with SystemClock.sleep, so no two fixes share a time (the
        // engine drops a network fix whose time is the last one's as a duplicate).
        fix.setTime(ShadowSystem.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(context.getSystemService(LocationManager.class)).simulateLocation(fix);
        Host.runPending();
    }

    /**
     * Charging on AC above the threshold, the engine's FusedReceiver adds a continuous
     * high-accuracy request to the levels: network location is asked for continuous fixes.
     */
    @Test
    public void chargingOnAcAsksForContinuousNetworkFixes() throws Exception {
        request(60000);
        assertEquals(60000, networkInterval());

        charging(95);

        assertEquals(0, networkInterval());
    }

    /**
     * Below the threshold less its hysteresis the continuous request ends, and from then on the
     * battery level no longer brings it back.
     */
    @Test
    public void droppingBelowTheHysteresisEndsContinuousFixesForGood() throws Exception {
        request(60000);
        charging(95);
        charging(89);
        assertEquals(0, networkInterval());

        charging(85);
        assertEquals(60000, networkInterval());

        charging(95);
        assertEquals(60000, networkInterval());
    }

    /**
     * The platform unbinding the provider stops the fused provider (its stopped state): the
     * engine stops and neither GPS nor network location is asked any longer.
     */
    @Test
    public void unbindingStopsGpsAndNetworkFixes() throws Exception {
        request(1000, android.location.LocationRequest.QUALITY_HIGH_ACCURACY);
        ShadowLocationManager locations = shadowOf(context.getSystemService(LocationManager.class));
        assertEquals(1, locations.getLocationRequests(LocationManager.GPS_PROVIDER).size());

        context.unbindService(connection);
        Host.runPending();

        assertTrue(locations.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        assertTrue(locations.getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());
    }

    private void charging(int percent) {
        context.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_LEVEL, percent)
                .putExtra(BatteryManager.EXTRA_SCALE, 100));
        Host.runPending();
    }
}
