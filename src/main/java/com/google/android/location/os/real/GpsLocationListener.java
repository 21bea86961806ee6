/*
 * Passes GPS fixes from LocationManager to the owner as a message whose what is the request id
 * given at construction, carrying a DoublePair of the Location and its time. Fixes from other
 * providers are ignored, and the provider status callbacks do nothing.
 */
package com.google.android.location.os.real;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.location.data.DoublePair;

import java.lang.ref.WeakReference;

final class GpsLocationListener implements LocationListener
{
    private final WeakReference<StateNames> owner;
    /**
     * Used as the message what, so one listener class can feed different handler cases.
     */
    private final int requestId;
    
    GpsLocationListener(final StateNames stateNames, final int requestId) {
        this.owner = new WeakReference<>(stateNames);
        this.requestId = requestId;
    }
    
    @Override
    public final void onLocationChanged(final Location location) {
        if ("gps".equals(location.getProvider())) {
            long timeStamp = SdkSpecificBase.getInstance().getLocationTime(location);
            // A time of 0 counts as missing, and the current elapsedRealtime is used in its place.
            if (timeStamp == 0L) {
                timeStamp = SystemClock.elapsedRealtime();
            }
            final StateNames stateNames = this.owner.get();
            if (stateNames != null) {
                stateNames.sendMessageWithObject(this.requestId, new DoublePair(location, timeStamp), false);
            }
        }
    }
    
    @Override
    public final void onProviderDisabled(final String s) {
    }
    
    @Override
    public final void onProviderEnabled(final String s) {
    }
    
    @Override
    public final void onStatusChanged(final String s, final int n, final Bundle bundle) {
    }
}
