package com.google.android.location.copresence.location;

import android.content.Context;
import android.location.Location;
import android.os.IBinder;
import android.os.SystemClock;

import com.android.cts.gms.location.LocationListener2;
import com.google.android.location.copresence.config.ConfigurationManager;
import com.google.android.location.fused.FusedLocationProvider2;

import java.util.HashSet;
import java.util.Set;

/**
 * The copresence engine's location source: the fused provider, the listener its location request
 * is held under, and the copresence users that need the request running.
 */
public final class LocationSource {
    private static LocationSource instance;

    /**
     * A set, so registering the same user twice counts once.
     */
    public final Set<LocationSourceListener> listeners = new HashSet<>();
    public final FusedLocationProvider2 provider;
    /** Takes the fixes of the request; the provider keeps the newest as its last fix. */
    public final LocationListener2 callback = new LocationListener2() {
        @Override
        public void onLocationChanged(Location location) {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    };

    public static synchronized LocationSource getInstance(Context context) {
        if (instance == null) {
            instance = new LocationSource(FusedLocationProvider2.getInstance(context));
        }
        return instance;
    }

    private LocationSource(FusedLocationProvider2 provider) {
        this.provider = provider;
    }

    /** A fix counts when there is one no older than the configured location interval. */
    public static boolean isValid(Location location) {
        if (location == null) {
            return false;
        }
        // Age is measured on the elapsed-realtime clock, so wall-clock changes do not skew it.
        // Nanoseconds become milliseconds, so a fix 3,000,000,000 ns old is 3000 ms old.
        long ageMillis = (SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1000000L;
        // A fix exactly interval ms old still counts.
        return ageMillis <= ConfigurationManager.getConfig().locationConfig.interval.longValue();
    }
}
