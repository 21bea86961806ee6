/*
 * Declares the App State service calls that travel over Binder. Most of them take an
 * AppStateCallbacks so the service can report results later.
 */
package com.android.cts.gms.appstate.service;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the App State service.
 */
public interface AppStateService extends IInterface {

    void clearStates(AppStateCallbacks callbacks) throws RemoteException;


    void deleteState(AppStateCallbacks callbacks, int stateKey) throws RemoteException;


    void loadState(AppStateCallbacks callbacks, int stateKey) throws RemoteException;


    void loadStates(AppStateCallbacks callbacks) throws RemoteException;


    void updateState(AppStateCallbacks callbacks, int stateKey, byte[] data) throws RemoteException;

    void writeState(AppStateCallbacks callbacks, int stateKey, String endKey,
                    byte[] data) throws RemoteException;


    /**
     * Unlike the other calls, these two take no callbacks and return their int directly in the
     * Binder reply.
     */
    int getKeyCount() throws RemoteException;

    int getStateCount() throws RemoteException;


    void signOut(AppStateCallbacks callbacks) throws RemoteException;


}
