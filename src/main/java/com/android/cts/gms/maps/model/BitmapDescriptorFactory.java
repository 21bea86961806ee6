package com.android.cts.gms.maps.model;

import com.android.cts.gms.maps.model.internal.BitmapDescriptorFactoryDelegate;

/**
 * Makes marker and overlay images through the delegate MapsInitializer installs.
 */
public final class BitmapDescriptorFactory {
    /**
     * Null until it is set, and public, so the last assignment wins.
     */
    public static BitmapDescriptorFactoryDelegate delegate;

    private BitmapDescriptorFactory() {
    }
}
