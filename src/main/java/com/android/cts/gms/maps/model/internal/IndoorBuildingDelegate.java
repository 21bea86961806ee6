package com.android.cts.gms.maps.model.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The indoor building the map has in focus.
 */
public interface IndoorBuildingDelegate extends IInterface {
}
