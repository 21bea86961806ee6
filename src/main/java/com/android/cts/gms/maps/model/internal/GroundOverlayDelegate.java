package com.android.cts.gms.maps.model.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A ground overlay on the map.
 */
public interface GroundOverlayDelegate extends IInterface {
    /**
     * Equality and hash are computed remotely, apart from Java's own equals.
     */
    boolean equalsOverlay(GroundOverlayDelegate other) throws RemoteException;
    int getHashCode() throws RemoteException;
}
