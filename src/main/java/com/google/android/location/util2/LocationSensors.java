/*
 * Static checks of device hardware for location use. They report whether both a gyroscope and an
 * accelerometer exist together with a GPS provider, whether a given sensor type exists, and
 * whether "gps" is among the location providers. A null manager makes every check return false.
 */
package com.google.android.location.util2;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LocationSensors
{
    /**
     * The sensor types that areSensorsAvailable requires; filled once in the static block and only
     * read after that.
     */
    private static final Set sensorTypes;

    static {
        (sensorTypes = new HashSet<Integer>()).add(Sensor.TYPE_GYROSCOPE);
        LocationSensors.sensorTypes.add(Sensor.TYPE_ACCELEROMETER);
    }

    /**
     * Returns true only if every required type has at least one sensor and a GPS provider is
     * listed; a null or empty list for any type returns false right away.
     */
    public static boolean areSensorsAvailable(final SensorManager sensorManager, final LocationManager locationManager) {
        if (sensorManager != null) {
            for (final Integer n : (Set<Integer>) LocationSensors.sensorTypes) {
                final List<Sensor> sensorList = sensorManager.getSensorList(n);
                if (sensorList == null || sensorList.size() == 0) {
                    return false;
                }
            }
            return hasGpsProvider(locationManager);
        }
        return false;
    }

    public static boolean hasSensor(final SensorManager sensorManager, final int n) {
        boolean found = false;
        if (sensorManager != null) {
            final List<Sensor> sensorList = sensorManager.getSensorList(n);
            if (sensorList != null && sensorList.size() > 0) {
                found = true;
            }
        }
        return found;
    }

    public static boolean hasGpsProvider(final LocationManager locationManager) {
        boolean contains = false;
        if (locationManager != null) {
            final List allProviders = locationManager.getAllProviders();
            if (allProviders != null) {
                // "gps" is the value of LocationManager.GPS_PROVIDER, so the match is on that
                // provider name.
                contains = allProviders.contains("gps");
            }
        }
        return contains;
    }
}
