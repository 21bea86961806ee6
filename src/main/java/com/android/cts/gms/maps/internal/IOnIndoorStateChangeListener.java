package com.android.cts.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Told when the focused indoor building changes.
 */
public interface IOnIndoorStateChangeListener extends IInterface {
    void onIndoorBuildingFocused() throws RemoteException;
}
