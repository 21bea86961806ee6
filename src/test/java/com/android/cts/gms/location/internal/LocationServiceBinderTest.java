package com.android.cts.gms.location.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.GeofencingRequest;
import com.android.cts.gms.location.GestureRequest;
import com.android.cts.gms.location.LocationListener2;
import com.android.cts.gms.location.LocationRequest;
import com.android.cts.gms.location.LocationSettingsRequest;
import com.android.cts.gms.location.LocationStatus;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What a location client sends through the service proxy reaches the service, and its answers come back. */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceBinderTest {
  /** The service side: keeps the gesture request, answers from what it is given. */
  public static class Service extends LocationManagerServiceStub {
    /**
     * One fixed binder, so the same-object check at the end can show the proxy returns the
     * service's own binder rather than a new one.
     */
    final IBinder copresence = new Binder();
    public GestureRequest gestures;
    public PendingIntent gestureIntent;
    Location last;

    @Override public Status startGestureDetection(GestureRequest request, PendingIntent intent) {
      gestures = request;
      gestureIntent = intent;
      // An empty gesture list answers 13 and any other list answers 0. The test reads these codes
      // back through the proxy to see a status cross unchanged.
      return new Status(request.gestureTypes.isEmpty() ? 13 : 0);
    }
    @Override public IBinder getServiceBinder() { return copresence; }
    @Override public Location getLastLocation() { return last; }
    /**
     * The mock location becomes the last location. Before any call, getLastLocation answers null.
     */
    @Override public void setMockLocation(Location location) { last = location; }
    @Override public Status removeLocationUpdatesStatus(PendingIntent intent) {
      // Answers 0 only for the intent kept by the latest startGestureDetection, and 5 for any
      // other intent.
      return new Status(intent.equals(gestureIntent) ? 0 : 5);
    }

    /**
     * The methods below do nothing or answer null. The test calls none of them.
     */
    @Override public void addGeofenceRequest(GeofencingRequest r, PendingIntent i, GeofencerCallbacks c) {}
    @Override public void addGeofences(List l, PendingIntent i, GeofencerCallbacks c, String p) {}
    @Override public void checkLocationSettings(LocationSettingsRequest r, SettingsCallbacks c, String p) {}
    @Override public void flushLocationUpdates(PendingIntent i) {}
    @Override public Location getLastLocationForProvider(String p) { return null; }
    @Override public LocationStatus getLocationStatus(String n) { return null; }
    @Override public void removeGeofencesByIds(String[] ids, GeofencerCallbacks c, String p) {}
    @Override public void removeGeofencesByIntent(PendingIntent i, GeofencerCallbacks c, String p) {}
    @Override public void removeLocationListener(LocationListener2 l) {}
    @Override public void removeLocationUpdatesByIntent(PendingIntent i) {}
    @Override public void reportLocation(Location l, int v) {}
    @Override public void requestInternalListenerUpdates(LocationRequestInternal r, LocationListener2 l) {}
    @Override public void requestInternalUpdates(LocationRequestInternal r, PendingIntent i) {}
    @Override public void requestLocationUpdates(LocationRequest r, PendingIntent i) {}
    @Override public void requestLocationUpdatesForPackage(LocationRequest r, LocationListener2 l, String p) {}
    @Override public void requestLocationUpdatesListener(LocationRequest r, LocationListener2 l) {}
    @Override public void requestTimedUpdates(long t, boolean f, PendingIntent i) {}
    @Override public void setGeofencerCallbacks(GeofencerCallbacks c, String p) {}
    @Override public void setMockMode(boolean enabled) {}
    @Override public void updateLocationRequests(LocationRequestUpdateData d) {}
  }

  @Test
  public void gestureRequestsLocationsAndTheCopresenceBinderCrossTheProxy() throws Exception {
    Service service = new Service();
    // Every call below goes through the proxy, never straight to the service. Each assertion
    // therefore checks a trip through the binder layer.
    LocationManagerService proxy = new LocationManagerServiceProxy(service);
    // On Android 12 and later, a PendingIntent must state FLAG_IMMUTABLE or FLAG_MUTABLE.
    PendingIntent intent = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0,
        new Intent("com.android.cts.gms.nearby.sharing.ACTION_GESTURE"), PendingIntent.FLAG_IMMUTABLE);

    assertEquals(0, proxy.startGestureDetection(new GestureRequest(Arrays.asList(1, 4)), intent).statusCode);
    assertEquals(Arrays.asList(1, 4), service.gestures.gestureTypes);
    // This call also replaces the kept request. The same intent is passed, so the removal below
    // still matches it and answers 0.
    assertEquals(13, proxy.startGestureDetection(new GestureRequest(Arrays.<Integer>asList()), intent).statusCode);
    assertEquals(0, proxy.removeLocationUpdatesStatus(intent).statusCode);

    assertNull(proxy.getLastLocation());
    Location fix = new Location("gps");
    fix.setLatitude(47.5);
    proxy.setMockLocation(fix);
    assertEquals(47.5, proxy.getLastLocation().getLatitude(), 0);
    // assertSame, not assertEquals: a wrapper or copy of the binder would fail here.
    assertSame(service.copresence, proxy.getServiceBinder());
  }
}
