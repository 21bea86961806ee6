/*
 * Resolves a country code by connecting a LocationClient and blocking on a latch until a
 * connection callback fires. It then reads the last known location and reverse-geocodes it with
 * Geocoder. getCountryCode2 stores a successful result in the "FusedLocationProvider" shared
 * preferences with its lookup time, and reuses it until it is older than six hours. The latch and
 * client fields are state shared with the callbacks: onConnected releases the waiting lookup,
 * while onConnectionFailed clears the client first so the lookup returns null. Every failure path
 * yields null, which is never stored.
 */
package com.android.cts.gms.lockbox.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.location.LocationClient;
import com.android.prefs.EditCommitter;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

/**
 * Determines the current location's 2-letter country code.
 */
public final class LocationCountryProvider
        implements ConnectionCallbacks, ConnectionFailedListener, CountryCodeSource {
    private final Context context;
    private LocationClient locationClient;
    /**
     * Created fresh for each lookup with a count of one; a connection callback counts it down to
     * wake detectCountryFromLocation.
     */
    private CountDownLatch latch;

    public LocationCountryProvider(Context context) {
        this.context = context;
    }

    /**
     * Returns the 2-letter country code for the current location, or {@code null} either if
     * location or country-code lookup fails. A new value is looked up every 6 hours.
     */
    @Override
    public final String getCountryCode2() {
        SharedPreferences prefs = context.getSharedPreferences("FusedLocationProvider", Context.MODE_PRIVATE);
        String countryCode = prefs.getString("countryCode", null);
        // A missing timestamp defaults to 0, so a stored code without one always fails the age
        // test and triggers a new lookup.
        long lastQuery = prefs.getLong("lastQuery", 0L);
        long now = System.currentTimeMillis();
        // 21600000 ms is 6 h × 3600 s × 1000 ms; e.g. a code stored at lastQuery=1,000,000 is
        // reused until now exceeds 21,601,000, while a null code forces a lookup regardless of
        // age.
        if (countryCode == null || lastQuery + 21600000L < now) {
            countryCode = detectCountryFromLocation();
            // Only successful lookups are stored; when a stale entry's refresh fails, this call
            // returns null and the next call tries again.
            if (countryCode != null) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("countryCode", countryCode);
                editor.putLong("lastQuery", now);
                EditCommitter.apply(editor);
            }
        }
        return countryCode;
    }

    /**
     * Tries to detect country code using current location.
     */
    private String detectCountryFromLocation() {
        // Without a Geocoder backend the location could not become a country code, so no
        // connection is attempted.
        if (!Geocoder.isPresent()) {
            return null;
        }

        // First, obtain location
        latch = new CountDownLatch(1);
        // The provider is passed as both listeners, so onConnected or onConnectionFailed counts
        // down the latch awaited below.
        locationClient = new LocationClient(context, this, this);
        locationClient.connect();
        try {
            // Waits with no timeout; onConnectionSuspended does not count the latch down.
            latch.await();
        } catch (InterruptedException e) {
            // An interrupt ends the wait early and the method carries on with whatever state
            // locationClient holds.
            Log.w("FusedLocationProvider", "Interrupted: " + e);
        }

        // The client was just assigned, so null here means onConnectionFailed ran.
        if (locationClient == null) {
            return null;
        }
        Location location = locationClient.getLastLocation();
        if (location == null) {
            Log.w("FusedLocationProvider", "location=null");
            // The client is disconnected before returning here.
            locationClient.disconnect();
            return null;
        }
        locationClient.disconnect();

        // Next, turn location into country code.
        Geocoder geocoder = new Geocoder(context, Locale.US);
        List<Address> addresses;
        try {
            addresses =
                    geocoder.getFromLocation(
                            location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {
            Log.w("FusedLocationProvider", "I/O error: " + e);
            return null;
        } catch (IllegalArgumentException e) {
            // Geocoder throws this when latitude or longitude is outside its valid range.
            Log.w("FusedLocationProvider", "Could not translate location into address: " + e);
            return null;
        }
        if (addresses == null || addresses.size() == 0) {
            Log.w("FusedLocationProvider", "No address is returned");
            return null;
        }
        // Address.getCountryCode can itself be null, in which case the caller stores nothing.
        return addresses.get(0).getCountryCode();
    }

    @Override
    public final void onConnected(Bundle bundle) {
        latch.countDown();
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        Log.w("FusedLocationProvider", "Connection failed: " + connectionResult);
        // Clearing the client before counting down lets the woken lookup detect the failure
        // through its null check.
        locationClient = null;
        latch.countDown();
    }
}
