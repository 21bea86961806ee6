package com.google.android.location.util;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;

/**
 * The values that the location providers attach to a fix in its extras: its type ("gps", "wifi",
 * "cell"), debug data and other fixes; and its mock mark.
 */
public final class LocationUtils {
    private static final String LOCATION_TYPE = "locationType";

    private LocationUtils() {
    }

    /**
     * Null when the fix has no extras or no type.
     */
    public static String getLocationType(Location location) {
        Bundle extras = location.getExtras();
        return extras == null ? null : extras.getString(LOCATION_TYPE);
    }

    public static void setLocationType(Location location, String type) {
        // Null clears the type without creating extras on a fix that has none.
        if (type == null) {
            Bundle extras = location.getExtras();
            if (extras != null) {
                extras.remove(LOCATION_TYPE);
            }
            return;
        }
        extras(location).putString(LOCATION_TYPE, type);
    }

    public static void putExtra(Location location, String key, Parcelable value) {
        extras(location).putParcelable(key, value);
    }

    public static void putExtra(Location location, String key, byte[] value) {
        // A null array stores nothing, leaving any earlier value under the key.
        if (value != null) {
            extras(location).putByteArray(key, value);
        }
    }

    public static byte[] getExtra(Location location, String key) {
        Bundle extras = location.getExtras();
        return extras == null ? null : extras.getByteArray(key);
    }

    /** The indoor level id that the network provider attached, or null. */
    public static String getLevelId(Location location) {
        Bundle extras = location.getExtras();
        return extras == null ? null : extras.getString("levelId");
    }

    /** The indoor level number (times 1000) that the network provider attached, or null. */
    public static Integer getLevelNumberE3(Location location) {
        Bundle extras = location.getExtras();
        // getInt gives 0 for a missing key, so presence is checked first. Example: 2500 is level
        // 2.5.
        return extras == null || !extras.containsKey("levelNumberE3") ? null : extras.getInt("levelNumberE3");
    }

    public static boolean hasExtra(Location location, String key) {
        Bundle extras = location.getExtras();
        return extras != null && extras.containsKey(key);
    }

    /** The type of the network fix that a fused fix carries under "noGPSLocation", or null. */
    public static String getNoGpsLocationType(Location location) {
        Bundle extras = location.getExtras();
        Object fix = extras == null ? null : extras.getParcelable("noGPSLocation");
        // Anything under the key that is not a Location yields null.
        return fix instanceof Location ? getLocationType((Location) fix) : null;
    }

    public static boolean isMockLocation(Location location) {
        return location.isFromMockProvider();
    }

    public static void setMockLocation(Location location) {
        location.setMock(true);
    }

    private static Bundle extras(Location location) {
        Bundle extras = location.getExtras();
        if (extras == null) {
            extras = new Bundle();
            location.setExtras(extras);
        }
        return extras;
    }
}
