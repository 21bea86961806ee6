package com.android.cts.gms.maps.model.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A circle on the map.
 */
public interface CircleDelegate extends IInterface {
}
