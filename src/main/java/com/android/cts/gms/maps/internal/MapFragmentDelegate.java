package com.android.cts.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The map fragment a creator makes.
 */
public interface MapFragmentDelegate extends IInterface {
}
