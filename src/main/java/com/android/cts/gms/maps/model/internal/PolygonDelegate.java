package com.android.cts.gms.maps.model.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A polygon on the map.
 */
public interface PolygonDelegate extends IInterface {
}
