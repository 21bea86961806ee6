package com.google.android.location.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.GeofencingRequest;
import com.android.cts.gms.location.GestureRequest;
import com.android.cts.gms.location.LocationListener2;
import com.android.cts.gms.location.LocationListenerHelper;
import com.android.cts.gms.location.LocationRequest;
import com.android.cts.gms.location.LocationSettingsRequest;
import com.android.cts.gms.location.LocationSettingsResult;
import com.android.cts.gms.location.LocationStatus;
import com.android.cts.gms.location.internal.GeofencerCallbacks;
import com.android.cts.gms.location.internal.LocationManagerServiceStub;
import com.android.cts.gms.location.internal.LocationRequestInternal;
import com.android.cts.gms.location.internal.LocationRequestUpdateData;
import com.android.cts.gms.location.internal.SettingsCallbacks;
import com.google.android.location.fused.FusedLocationProvider2;
import com.google.android.location.geofencer.service.GeofenceService;
import com.google.android.location.copresence.service.AbstractCopresenceService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The location service binder that GoogleLocationManagerService hands a client: the last location
 * (the newest fix the platform's providers hold, or the mock fix in mock mode), location updates
 * to a listener or a pending intent (the fused provider's fixes, while the request is held,
 * injected fixes among them), network location's status, geofences (the geofencer), the copresence
 * binder, whether the location settings serve a set of requests, and gesture detection and
 * activity updates to a pending intent.
 */
final class LocationManagerServiceImpl extends LocationManagerServiceStub {
    private final GoogleLocationManagerService context;
    final String packageName;
    private boolean mockMode;
    private Location mockLocation;
    private static AbstractCopresenceService copresenceService;

    LocationManagerServiceImpl(GoogleLocationManagerService context, String packageName) {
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

    /** The service's gesture detector, for the gestures of this request (GoogleLocationManagerService.requestGestures). */
    @Override
    public Status startGestureDetection(GestureRequest gestureRequest, PendingIntent pendingIntent) {
        Set<Integer> gestures = new HashSet<Integer>();
        if (gestureRequest != null && gestureRequest.gestureTypes != null) {
            gestures.addAll(gestureRequest.gestureTypes);
        }
        context.requestGestures(gestures, pendingIntent);
        return Status.RESULT_SUCCESS;
    }

    /**
     * Stops the gesture detection (GestureApiImpl.removeGestureUpdates) and the activity updates
     * that send to the pending intent.
     */
    @Override
    public Status removeLocationUpdatesStatus(PendingIntent pendingIntent) {
        boolean gestures = context.removeGestures(pendingIntent);
        return context.removeActivityUpdates(pendingIntent) || gestures ? Status.RESULT_SUCCESS
                : Status.RESULT_INTERNAL_ERROR;
    }

    /** The client's geofences go to the geofencer, with the request's initial trigger. */
    @Override
    public void addGeofenceRequest(GeofencingRequest request, PendingIntent intent, GeofencerCallbacks callbacks) {
        GeofenceService.getInstance(context).addGeofences(packageName, request.geofences,
                request.initialTrigger, intent, callbacks);
    }

    /** The older form: the geofences the device is already in are reported as entered (chosen). */
    @Override
    public void addGeofences(List list, PendingIntent intent, GeofencerCallbacks callbacks, String packageName) {
        GeofenceService.getInstance(context).addGeofences(packageOf(packageName), list, 1, intent, callbacks);
    }

    /** The package a call names, which must belong to the caller, or the client's own. */
    private String packageOf(String named) {
        if (named == null || named.equals(packageName)) {
            return packageName;
        }
        if (PackageVerifier.uidOwnsPackage(context, Binder.getCallingUid(), named)) {
            return named;
        }
        throw new SecurityException("Package " + named + " does not belong to the caller");
    }

    /**
     * Whether the device's location settings serve the requests: a high-accuracy request (priority
     * 100) needs GPS, a balanced or low-power one (102, 104) network location. Settings that fall
     * short answer 6 with a resolution: the settings checker screen, which asks the user to turn
     * location on.
     */
    @Override
    public void checkLocationSettings(LocationSettingsRequest request, SettingsCallbacks callbacks, String packageName)
            throws RemoteException {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean sufficient = true;
        for (Object item : request.requests) {
            int priority = ((LocationRequest) item).b;
            if (priority == 100) {
                sufficient &= locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } else if (priority == 102 || priority == 104) {
                sufficient &= locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            }
        }
        if (sufficient) {
            callbacks.onLocationSettingsResult(new LocationSettingsResult(new Status(0)));
            return;
        }
        PendingIntent resolution = PendingIntent.getActivity(context, 0, new Intent().setClassName(context,
                "com.google.android.location.settings.LocationSettingsCheckerActivity"), PendingIntent.FLAG_IMMUTABLE);
        callbacks.onLocationSettingsResult(new LocationSettingsResult(new Status(6, null, resolution)));
    }

    /** The pending intent's request gets the fix the fused provider holds now. */
    @Override
    public void flushLocationUpdates(PendingIntent intent) {
        FusedLocationProvider2.getInstance(context).flush(intent);
    }

    /** The named provider's status as the fused engine holds it (network location's cell and Wi-Fi). */
    @Override
    public LocationStatus getLocationStatus(String name) {
        return FusedLocationProvider2.getInstance(context).getLocationStatus(name);
    }

    @Override
    public void removeGeofencesByIds(String[] ids, GeofencerCallbacks callbacks, String packageName) {
        GeofenceService.getInstance(context).removeGeofencesByIds(packageOf(packageName), ids, callbacks);
    }

    @Override
    public void removeGeofencesByIntent(PendingIntent intent, GeofencerCallbacks callbacks, String packageName) {
        GeofenceService.getInstance(context).removeGeofencesByIntent(packageOf(packageName), intent, callbacks);
    }

    /** The listener's request ends; the fused provider stops when no request is left. */
    @Override
    public void removeLocationListener(LocationListener2 listener) {
        FusedLocationProvider2.getInstance(context).removeUpdates(listener);
    }

    /** The pending intent's request ends; the fused provider stops when no request is left. */
    @Override
    public void removeLocationUpdatesByIntent(PendingIntent intent) {
        FusedLocationProvider2.getInstance(context).removeUpdates(intent);
    }

    /** An injected fix (type 1: GPS) for the fused provider, which hands it to its listeners. */
    @Override
    public void reportLocation(Location location, int value) {
        FusedLocationProvider2.getInstance(context).injectLocation(location, value);
    }

    /**
     * The fused provider holds the request for the listener (replacing its earlier one) and sends
     * it each fused fix.
     */
    @Override
    public void requestInternalListenerUpdates(LocationRequestInternal request, LocationListener2 listener) {
        FusedLocationProvider2.getInstance(context).requestUpdates(request, listener, false, false);
    }

    /** The fused provider holds the request for the pending intent and sends it each fused fix. */
    @Override
    public void requestInternalUpdates(LocationRequestInternal request, PendingIntent intent) {
        FusedLocationProvider2.getInstance(context).requestUpdates(request, intent);
    }

    @Override
    public void requestLocationUpdates(LocationRequest request, PendingIntent intent) {
        requestInternalUpdates(LocationRequestInternal.a(request), intent);
    }

    @Override
    public void requestLocationUpdatesForPackage(LocationRequest request, LocationListener2 listener, String packageName) {
        requestInternalListenerUpdates(LocationRequestInternal.a(request), listener);
    }

    @Override
    public void requestLocationUpdatesListener(LocationRequest request, LocationListener2 listener) {
        requestInternalListenerUpdates(LocationRequestInternal.a(request), listener);
    }

    /**
     * Activity updates every time ms to the pending intent go to the service's activity
     * recognizer, as gestures go to its gesture detector; flag asks for a detection now.
     */
    @Override
    public void requestTimedUpdates(long time, boolean flag, PendingIntent intent) {
        context.requestActivityUpdates(time, flag, intent);
    }

    @Override
    public void setGeofencerCallbacks(GeofencerCallbacks callbacks, String packageName) {
        GeofenceService.getInstance(context).setGeofencerCallbacks(packageOf(packageName), callbacks);
    }

    /** One change to a listener's or a pending intent's request: operation 1 holds the request, 2 ends it. */
    @Override
    public void updateLocationRequests(LocationRequestUpdateData data) {
        if (data.listener == null) {
            if (data.pendingIntent != null && data.operation == 1) {
                requestInternalUpdates(data.request, data.pendingIntent);
            } else if (data.pendingIntent != null && data.operation == 2) {
                removeLocationUpdatesByIntent(data.pendingIntent);
            }
            return;
        }
        LocationListener2 listener = LocationListenerHelper.asInterface(data.listener);
        if (data.operation == 1) {
            requestInternalListenerUpdates(data.request, listener);
        } else if (data.operation == 2) {
            removeLocationListener(listener);
        }
    }
}
