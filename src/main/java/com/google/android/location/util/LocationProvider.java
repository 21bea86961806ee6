package com.google.android.location.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.android.cts.gms.location.LocationRequest;
import com.android.cts.gms.location.LocationResult;
import com.android.cts.gms.location.internal.LocationRequestInternal;
import com.android.cts.gms.location.z;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the platform for fixes on behalf of the program's own engines (places) and hands each one
 * to their listener as a LocationResult on the given looper. The
 * request's priority picks the provider (100 gps, 102 and 104 network, any other passive) and its
 * interval the update interval.
 */
public final class LocationProvider {
    private final LocationManager locationManager;
    private final Map<z, LocationListener> listeners = new HashMap<>();

    public LocationProvider(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    static String providerFor(int priority) {
        switch (priority) {
            case 100:
                return LocationManager.GPS_PROVIDER;
            case 102:
            case 104:
                return LocationManager.NETWORK_PROVIDER;
            default:
                return LocationManager.PASSIVE_PROVIDER;
        }
    }

    public synchronized void requestLocationUpdates(LocationRequestInternal request,
            final z listener, Looper looper) {
        removeLocationUpdates(listener);
        LocationRequest locationRequest = request.c;
        LocationListener platformListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.a(LocationResult.create(location));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        listeners.put(listener, platformListener);
        locationManager.requestLocationUpdates(providerFor(locationRequest.b),
                locationRequest.b(), 0.0f, platformListener, looper);
    }

    /** The newest fix that the platform's enabled providers hold, or null. */
    public Location getLastLocation() {
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    public synchronized void removeLocationUpdates(z listener) {
        LocationListener platformListener = listeners.remove(listener);
        if (platformListener != null) {
            locationManager.removeUpdates(platformListener);
        }
    }
}
