package com.android.cts.gms.appstate.service;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;

/**
 * Callbacks from the App State service.
 */
public interface AppStateCallbacks extends IInterface {
    /**
     * Delivers a loaded state.
     */
    void onStateLoaded(int statusCode, DataHolder stateData) throws RemoteException;

    /**
     * Delivers the loaded states.
     */
    void onStatesLoaded(DataHolder stateData) throws RemoteException;

    /**
     * Notified when a state key has changed.
     */
    void onStateChanged(int stateKey, int statusCode) throws RemoteException;

    /**
     * Notified when states are synced.
     */
    void onSynced() throws RemoteException;

    /**
     * A generic status callback.
     */
    void onStatus(int resultStatus) throws RemoteException;

}
