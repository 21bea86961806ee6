package com.android.cts.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.internal.IndoorBuildingDelegate;

/**
 * Told when the focused indoor building changes, and when the focused building's shown level
 * changes (with the building).
 */
public interface IOnIndoorStateChangeListener extends IInterface {
    /**
     * A focus change carries no building; only a level change (code 2) sends one.
     */
    void onIndoorBuildingFocused() throws RemoteException;

    void onIndoorLevelActivated(IndoorBuildingDelegate building) throws RemoteException;
}
