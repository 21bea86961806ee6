package com.android.cts.gms.maps.model.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A polyline on the map.
 */
public interface PolylineDelegate extends IInterface {
}
