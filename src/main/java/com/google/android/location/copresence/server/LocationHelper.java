/*
 * Supplies the device's last known position for server requests, and keeps location updates
 * running only while no valid fix exists. getLocationInfo copies the last fused location into a
 * Metrics proto. It then removes this helper's listener from the shared LocationSource if the fix
 * is valid, or adds the listener and requests fused updates if it is not.
 */
package com.google.android.location.copresence.server;

import android.content.Context;
import android.location.Location;
import android.os.Binder;

import com.android.cts.gms.location.LocationListener2;
import com.android.cts.gms.location.LocationRequest;
import com.android.cts.gms.location.internal.LocationRequestInternal;
import com.google.ad.proto.Metrics;
import com.google.android.location.copresence.config.ConfigurationManager;
import com.google.android.location.copresence.location.LocationSource;
import com.google.android.location.copresence.location.LocationSourceListener;
import com.google.android.location.fused.FusedLocationProvider2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationHelper {
    private static LocationHelper instance;
    private final Context context;
    /**
     * There is one listener per helper, so repeated add and remove calls on LocationSource's
     * listener collection always act on the same object.
     */
    private final LocationSourceListener listener = new LocationCallback(this);
    private final LocationSource locationSource;

    public static synchronized LocationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LocationHelper(context);
        }
        return instance;
    }

    private LocationHelper(Context context) {
        this.context = context;
        this.locationSource = LocationSource.getInstance(context);
    }

    /**
     * Returns null when there is no last location. Latitude and longitude are stored as degrees
     * times 10^7, truncated to int; for example, 37.4219999 becomes 374219999. Speed and altitude
     * are set only when the Location reports them.
     */
    public final Metrics getLocationInfo() {
        Metrics metrics = null;
        FusedLocationProvider2 flp = FusedLocationProvider2.getInstance(this.context);
        // Asks for the last location on behalf of the calling binder uid.
        Location hal = flp.getLastLocation(Binder.getCallingUid(), null, true);
        if (hal != null) {
            metrics = new Metrics();
            metrics.rowCount = (int) (hal.getLatitude() * 1.0E7d);
            metrics.columnCount = (int) (hal.getLongitude() * 1.0E7d);
            metrics.weightX = (double) hal.getAccuracy();
            if (hal.hasSpeed()) {
                metrics.weightY = (double) hal.getSpeed();
            }
            if (hal.hasAltitude()) {
                metrics.weightZ = hal.getAltitude();
            }
            metrics.timestampMs = hal.getTime();
        }
        if (this.locationSource != null) {
            // Once a valid fix exists, updates are no longer needed, so the listener is removed.
            // The provider's updates stop only when no listeners remain, so other listeners keep
            // receiving them.
            if (LocationSource.isValid(hal)) {
                LocationSource locationSource = this.locationSource;
                LocationSourceListener listener2 = this.listener;
                locationSource.listeners.remove(listener2);
                if (locationSource.listeners.size() == 0) {
                    locationSource.provider.removeUpdates(locationSource.callback);
                }
            } else {
                LocationSource locationSource = this.locationSource;
                LocationSourceListener listener2 = this.listener;
                locationSource.listeners.add(listener2);
                // Priority 100 is the high-accuracy priority of the location request API. The
                // interval and expiry come from the current location config.
                LocationRequest request = new LocationRequest().setPriority(100).setInterval(ConfigurationManager.getConfig().locationConfig.interval.longValue()).setExpireDuration(ConfigurationManager.getConfig().locationConfig.expiry);
                flp = locationSource.provider;
                LocationListener2 client = locationSource.callback;
                // A mutable copy of a one-element list holding the provider's package name is
                // attached to the internal request before updates are requested.
                List<String> whitelist = Collections.singletonList(flp.packageName);
                LocationRequestInternal sr = LocationRequestInternal.fromRequest(request);
                sr.f = false;
                sr.d = true;
                sr.g = new ArrayList(whitelist);
                flp.requestUpdates(sr, client, true, true);
            }
        }
        return metrics;
    }
}
