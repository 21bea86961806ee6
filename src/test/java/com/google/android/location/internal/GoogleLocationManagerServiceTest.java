package com.google.android.location.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.location.GeofencingRequest;
import com.android.cts.gms.location.LocationClient;
import com.android.cts.gms.location.LocationListenerHelper;
import com.android.cts.gms.location.LocationRequest;
import com.android.cts.gms.location.LocationSettingsRequest;
import com.android.cts.gms.location.LocationSettingsResult;
import com.android.cts.gms.location.internal.GeofencerCallbacksStub;
import com.android.cts.gms.location.internal.ParcelableGeofence;
import com.android.cts.gms.location.internal.SettingsCallbacksStub;
import com.android.cts.gms.location.internal.LocationManagerService;
import com.android.cts.gms.location.internal.LocationRequestInternal;
import com.android.cts.gms.location.internal.LocationRequestUpdateData;
import com.google.android.location.fused.FusedLocationServiceTest;
import com.google.android.location.fused.FusedReceiver;
import com.google.android.location.geofencer.service.GeofenceService;
import com.google.android.location.settings.LocationSettingsCheckerActivity;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * A location client of the program binds the location service and asks it for the last location,
 * or for location updates to its listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FusedLocationServiceTest.GpsStatusDevice.class,
        FusedLocationServiceTest.ProviderSettings.class})
public class GoogleLocationManagerServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static Location fix(String provider, double latitude, long elapsedNanos) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setElapsedRealtimeNanos(elapsedNanos);
        return location;
    }

    /** A location client connected to the served GoogleLocationManagerService. */
    static LocationClient connect() {
        Host.serve();
        final boolean[] connected = new boolean[1];
        LocationClient client = new LocationClient(RuntimeEnvironment.getApplication(), new ConnectionCallbacks() {
            @Override public void onConnected(Bundle bundle) { connected[0] = true; }
            @Override public void onConnectionSuspended(int cause) {}
        }, new ConnectionFailedListener() {
            @Override public void onConnectionFailed(ConnectionResult result) {}
        });
        client.connect();
        Host.runPending();
        assertTrue(connected[0]);
        return client;
    }

    @Test
    public void theLastLocationIsTheNewestFixOfThePlatformsProviders() {
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationClient client = connect();
        assertNull(client.getLastLocation());

        long now = SystemClock.elapsedRealtimeNanos();
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix("gps", 47.5, now - 60_000_000_000L));
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix("network", 48.1, now));
        assertEquals(48.1, client.getLastLocation().getLatitude(), 0);
    }

    @Test
    public void inMockModeTheMockFixStandsForTheLastLocation() throws Exception {
        LocationManagerService service = (LocationManagerService) connect().getService();
        try {
            service.setMockLocation(fix("gps", 1, 0));
            throw new AssertionError("a mock fix outside mock mode was taken");
        } catch (SecurityException expected) {
        }
        service.setMockMode(true);
        assertNull(service.getLastLocation());
        service.setMockLocation(fix("gps", 12.5, 0));
        assertEquals(12.5, service.getLastLocation().getLatitude(), 0);
        service.setMockMode(false);
        assertNull(service.getLastLocation());
    }

    /**
     * A listener's request runs the fused provider: the network fix it asks the platform for, and
     * a fix a client injects, reach the listener as fused fixes; removing the listener ends the
     * request.
     */
    @Test
    public void aListenersRequestGetsFusedFixesUntilItIsRemoved() throws Exception {
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The user agreed to network location.
        Servers.setting("network_location_opt_in", "1");
        LocationManagerService service = (LocationManagerService) connect().getService();
        final List<Location> received = new ArrayList<>();
        LocationListenerHelper listener = new LocationListenerHelper() {
            @Override
            public void onLocationChanged(Location location) {
                received.add(location);
            }
        };

        service.requestLocationUpdatesListener(LocationRequest.a().a(5000L), listener);
        Host.runPending();
        assertEquals(1, shadowOf(locationManager).getLocationRequests(LocationManager.NETWORK_PROVIDER).size());

        Location fix = fix(LocationManager.NETWORK_PROVIDER, 47.5, SystemClock.elapsedRealtimeNanos());
        fix.setLongitude(8.5);
        fix.setAccuracy(30f);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);
        Host.runPending();
        assertEquals(received.toString(), 1, received.size());
        assertEquals("fused", received.get(0).getProvider());
        assertEquals(47.5, received.get(0).getLatitude(), 1e-4);

        // A GPS fix that a client injects (type 1) is fused and delivered too.
        Location injected = fix("test", 48.25, SystemClock.elapsedRealtimeNanos());
        injected.setLongitude(8.5);
        injected.setAccuracy(5f);
        injected.setTime(System.currentTimeMillis());
        service.reportLocation(injected, 1);
        Host.runPending();
        assertEquals(received.toString(), 2, received.size());
        // Fused with the earlier 30 m network fix, weighted towards the 5 m injected one.
        double latitude = received.get(1).getLatitude();
        assertTrue(String.valueOf(latitude), latitude > 48.2 && latitude < 48.25);

        service.removeLocationListener(listener);
        Host.runPending();
        assertEquals(0, shadowOf(locationManager).getLocationRequests(LocationManager.NETWORK_PROVIDER).size());
    }

    /** The status code of a settings check of requests at these priorities. */
    private static int check(LocationManagerService service, int... priorities) throws Exception {
        List<LocationRequest> requests = new ArrayList<>();
        for (int priority : priorities) {
            requests.add(LocationRequest.a().a(priority));
        }
        // As a client's builder makes it.
        Constructor<LocationSettingsRequest> make = LocationSettingsRequest.class
                .getDeclaredConstructor(int.class, List.class, boolean.class);
        make.setAccessible(true);
        final LocationSettingsResult[] result = new LocationSettingsResult[1];
        service.checkLocationSettings(make.newInstance(1, requests, false), new SettingsCallbacksStub() {
            @Override
            public void onLocationSettingsResult(LocationSettingsResult settingsResult) {
                result[0] = settingsResult;
            }
        }, "com.example.client");
        Status status = result[0].getStatus();
        if (status.g == 6) {
            PendingIntent resolution = ReflectionHelpers.getField(status, "pendingIntent");
            assertEquals(LocationSettingsCheckerActivity.class.getName(),
                    shadowOf(resolution).getSavedIntent().getComponent().getClassName());
        }
        return status.g;
    }

    /**
     * With network location on and GPS off, balanced and low-power requests are served; a
     * high-accuracy one is not, and the answer (6) carries the settings checker screen to resolve it.
     */
    @Test
    public void settingsCheckNeedsGpsForHighAccuracyAndNetworkLocationOtherwise() throws Exception {
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        LocationManagerService service = (LocationManagerService) connect().getService();

        assertEquals(0, check(service, 102, 104, 105));
        assertEquals(6, check(service, 102, 100));

        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        assertEquals(6, check(service, 104));
        assertEquals(0, check(service, 105));
    }

    /** The batched form: operation 1 holds a listener's request, operation 2 ends it. */
    @Test
    public void anUpdateOfOperationOneRequestsAndOfOperationTwoRemoves() throws Exception {
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Servers.setting("network_location_opt_in", "1");
        LocationManagerService service = (LocationManagerService) connect().getService();
        LocationListenerHelper listener = new LocationListenerHelper() {
            @Override
            public void onLocationChanged(Location location) {
            }
        };
        Constructor<LocationRequestUpdateData> make = LocationRequestUpdateData.class.getDeclaredConstructor(
                int.class, int.class, LocationRequestInternal.class, IBinder.class, PendingIntent.class);
        make.setAccessible(true);
        LocationRequestInternal request = LocationRequestInternal.a(LocationRequest.a().a(5000L));

        service.updateLocationRequests(make.newInstance(1, 1, request, listener, null));
        Host.runPending();
        assertEquals(1, shadowOf(locationManager).getLocationRequests(LocationManager.NETWORK_PROVIDER).size());

        service.updateLocationRequests(make.newInstance(1, 2, null, listener, null));
        Host.runPending();
        assertEquals(0, shadowOf(locationManager).getLocationRequests(LocationManager.NETWORK_PROVIDER).size());
    }
    /** The newest broadcast of the action that reached the test's pending intent, or null. */
    private Intent last(String action) {
        Intent last = null;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) {
                last = intent;
            }
        }
        return last;
    }

    private PendingIntent broadcast(String action) {
        return PendingIntent.getBroadcast(app, 0, new Intent(action).setPackage(app.getPackageName()),
                PendingIntent.FLAG_MUTABLE);
    }

    /**
     * A pending intent's request runs the fused provider as a listener's does: each fused fix
     * reaches it as the platform's location extra, a flush sends the newest again, and removing it
     * ends the request.
     */
    @Test
    public void aPendingIntentsRequestGetsFusedFixesUntilItIsRemoved() throws Exception {
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Servers.setting("network_location_opt_in", "1");
        LocationManagerService service = (LocationManagerService) connect().getService();
        PendingIntent intent = broadcast("test.FIXES");

        service.requestLocationUpdates(LocationRequest.a().a(5000L), intent);
        Host.runPending();
        assertEquals(1, shadowOf(locationManager).getLocationRequests(LocationManager.NETWORK_PROVIDER).size());
        Location fix = fix(LocationManager.NETWORK_PROVIDER, 47.5, SystemClock.elapsedRealtimeNanos());
        fix.setAccuracy(30f);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);
        Host.runPending();
        Location sent = last("test.FIXES").getParcelableExtra(LocationManager.KEY_LOCATION_CHANGED);
        assertEquals("fused", sent.getProvider());
        assertEquals(47.5, sent.getLatitude(), 1e-4);

        int before = shadowOf(app).getBroadcastIntents().size();
        service.flushLocationUpdates(intent);
        assertEquals(before + 1, shadowOf(app).getBroadcastIntents().size());

        service.removeLocationUpdatesByIntent(intent);
        Host.runPending();
        assertEquals(0, shadowOf(locationManager).getLocationRequests(LocationManager.NETWORK_PROVIDER).size());
    }

    /** A cancelled pending intent's request is dropped at the next fix; the last one stops the engine. */
    @Test
    public void theLastCancelledPendingIntentStopsTheEngine() throws Exception {
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Servers.setting("network_location_opt_in", "1");
        LocationManagerService service = (LocationManagerService) connect().getService();
        PendingIntent intent = broadcast("test.CANCELLED");
        service.requestLocationUpdates(LocationRequest.a().a(5000L), intent);
        Host.runPending();
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(r -> r.getBroadcastReceiver() instanceof FusedReceiver));

        intent.cancel();
        Location fix = fix("test", 47.5, SystemClock.elapsedRealtimeNanos());
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        service.reportLocation(fix, 1);
        Host.runPending();
        assertFalse(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(r -> r.getBroadcastReceiver() instanceof FusedReceiver));
    }

    /** The network provider's status is the engine's: Wi-Fi turned off and unable to scan is 6. */
    @Test
    public void theNetworkProvidersStatusFollowsTheDevicesWifi() throws Exception {
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Servers.setting("network_location_opt_in", "1");
        WifiManager wifi = app.getSystemService(WifiManager.class);
        wifi.setWifiEnabled(true);
        LocationManagerService service = (LocationManagerService) connect().getService();
        assertEquals(0, service.getLocationStatus(LocationManager.NETWORK_PROVIDER).wifiStatus);

        wifi.setWifiEnabled(false);
        shadowOf(wifi).setIsScanAlwaysAvailable(false);
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        Host.runPending();
        assertEquals(6, service.getLocationStatus(LocationManager.NETWORK_PROVIDER).wifiStatus);
        assertNull(service.getLocationStatus(LocationManager.GPS_PROVIDER));
    }

    /**
     * A geofence the first fix finds the device in is reported entered (the request's initial
     * trigger), one it then leaves exited, each to its pending intent; add and remove answer 0.
     */
    @Test
    public void aGeofenceReportsEnteringAndLeavingToItsPendingIntent() throws Exception {
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Servers.setting("network_location_opt_in", "1");
        LocationManagerService service = (LocationManagerService) connect().getService();
        Constructor<ParcelableGeofence> geofence = ParcelableGeofence.class.getDeclaredConstructor(int.class,
                String.class, int.class, double.class, double.class, float.class, long.class);
        geofence.setAccessible(true);
        Constructor<GeofencingRequest> request = GeofencingRequest.class.getDeclaredConstructor(
                int.class, List.class, int.class);
        request.setAccessible(true);
        final List<String> answers = new ArrayList<>();
        GeofencerCallbacksStub callbacks = new GeofencerCallbacksStub() {
            @Override public IBinder asBinder() { return this; }
            @Override public void onAddedWithIds(int status, String[] ids) { answers.add("added " + status + " " + ids[0]); }
            @Override public void onRemovedWithIds(int status, String[] ids) { answers.add("removed " + status + " " + ids[0]); }
            @Override public void onAddedWithIntent(int status, PendingIntent intent) {}
        };

        service.addGeofenceRequest(request.newInstance(1, Collections.singletonList(
                geofence.newInstance(1, "home", 3, 47.5, 8.5, 100f, -1L)), 1), broadcast("test.FENCES"), callbacks);
        long time = System.currentTimeMillis();
        for (double latitude : new double[] {47.5, 47.6}) {
            Location fix = fix("test", latitude, SystemClock.elapsedRealtimeNanos());
            fix.setLongitude(8.5);
            fix.setAccuracy(5f);
            fix.setTime(time += 1000);
            service.reportLocation(fix, 1);
            Host.runPending();
            Intent fired = last("test.FENCES");
            assertEquals(latitude == 47.5 ? 1 : 2, fired.getIntExtra(GeofenceService.EXTRA_TRANSITION, 0));
            assertEquals(Collections.singletonList("home"),
                    fired.getStringArrayListExtra(GeofenceService.EXTRA_GEOFENCE_IDS));
        }
        service.removeGeofencesByIds(new String[] {"home"}, callbacks, null);
        assertEquals(Arrays.asList("added 0 home", "removed 0 home"), answers);
    }
}
