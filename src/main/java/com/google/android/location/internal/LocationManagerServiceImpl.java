package com.google.android.location.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.GeofencingRequest;
import com.android.cts.gms.location.GestureRequest;
import com.android.cts.gms.location.LocationListener2;
import com.android.cts.gms.location.LocationRequest;
import com.android.cts.gms.location.LocationSettingsRequest;
import com.android.cts.gms.location.LocationStatus;
import com.android.cts.gms.location.internal.GeofencerCallbacks;
import com.android.cts.gms.location.internal.LocationManagerServiceStub;
import com.android.cts.gms.location.internal.LocationRequestInternal;
import com.android.cts.gms.location.internal.LocationRequestUpdateData;
import com.android.cts.gms.location.internal.SettingsCallbacks;
import com.google.android.location.copresence.service.AbstractCopresenceService;

import java.util.List;

/**
 * The location service binder that GoogleLocationManagerService hands a client: the last location
 * (the newest fix the platform's providers hold, or the mock fix in mock mode) and the copresence
 * binder. The calls that no client of the program makes (location updates, geofences, settings
 * checks) are not served: the engines behind them are not in the build.
 */
final class LocationManagerServiceImpl extends LocationManagerServiceStub {
    private final Context context;
    final String packageName;
    private boolean mockMode;
    private Location mockLocation;
    private static AbstractCopresenceService copresenceService;

    LocationManagerServiceImpl(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public Location getLastLocation() {
        if (mockMode) {
            return mockLocation;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null
                    || location.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos())) {
                newest = location;
            }
        }
        return newest;
    }

    @Override
    public Location getLastLocationForProvider(String provider) {
        if (mockMode) {
            return mockLocation;
        }
        return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(provider);
    }

    @Override
    public void setMockMode(boolean enabled) {
        mockMode = enabled;
        if (!enabled) {
            mockLocation = null;
        }
    }

    @Override
    public void setMockLocation(Location location) {
        if (!mockMode) {
            throw new SecurityException("Not in mock mode");
        }
        mockLocation = location;
    }

    /** The copresence service, one for the process, made on the first client's request. */
    @Override
    public IBinder getServiceBinder() {
        synchronized (LocationManagerServiceImpl.class) {
            if (copresenceService == null) {
                copresenceService = AbstractCopresenceService.create(context.getApplicationContext());
            }
            return copresenceService.asBinder();
        }
    }

    /** The gesture detector (activity.gesture) is not in the build: the request fails. */
    @Override
    public Status startGestureDetection(GestureRequest gestureRequest, PendingIntent pendingIntent) {
        return Status.RESULT_INTERNAL_ERROR;
    }

    @Override
    public Status removeLocationUpdatesStatus(PendingIntent pendingIntent) {
        return Status.RESULT_INTERNAL_ERROR;
    }

    @Override public void addGeofenceRequest(GeofencingRequest request, PendingIntent intent, GeofencerCallbacks callbacks) {}
    @Override public void addGeofences(List list, PendingIntent intent, GeofencerCallbacks callbacks, String packageName) {}
    @Override public void checkLocationSettings(LocationSettingsRequest request, SettingsCallbacks callbacks, String packageName) {}
    @Override public void flushLocationUpdates(PendingIntent intent) {}
    @Override public LocationStatus getLocationStatus(String name) { return null; }
    @Override public void removeGeofencesByIds(String[] ids, GeofencerCallbacks callbacks, String packageName) {}
    @Override public void removeGeofencesByIntent(PendingIntent intent, GeofencerCallbacks callbacks, String packageName) {}
    @Override public void removeLocationListener(LocationListener2 listener) {}
    @Override public void removeLocationUpdatesByIntent(PendingIntent intent) {}
    @Override public void reportLocation(Location location, int value) {}
    @Override public void requestInternalListenerUpdates(LocationRequestInternal request, LocationListener2 listener) {}
    @Override public void requestInternalUpdates(LocationRequestInternal request, PendingIntent intent) {}
    @Override public void requestLocationUpdates(LocationRequest request, PendingIntent intent) {}
    @Override public void requestLocationUpdatesForPackage(LocationRequest request, LocationListener2 listener, String packageName) {}
    @Override public void requestLocationUpdatesListener(LocationRequest request, LocationListener2 listener) {}
    @Override public void requestTimedUpdates(long time, boolean flag, PendingIntent intent) {}
    @Override public void setGeofencerCallbacks(GeofencerCallbacks callbacks, String packageName) {}
    @Override public void updateLocationRequests(LocationRequestUpdateData data) {}
}
