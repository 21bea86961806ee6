/*
 * Listener that LocationHelper registers with LocationSource. It only holds a reference back to
 * the helper that created it.
 */
package com.google.android.location.copresence.server;

import com.google.android.location.copresence.location.LocationSourceListener;

final class LocationCallback implements LocationSourceListener {
    final LocationHelper owner;

    LocationCallback(LocationHelper owner) {
        this.owner = owner;
    }
}
