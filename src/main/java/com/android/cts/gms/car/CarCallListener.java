package com.android.cts.gms.car;

import android.os.IInterface;
import android.os.RemoteException;
import android.view.KeyEvent;

import java.util.List;

/** A listener of the phone's calls for the car (the interface CarCallListenerProxy calls, one way). */
public interface CarCallListener extends IInterface {
    /**
     * One-way calls return without waiting, so a failure in the listener does not reach the
     * caller.
     */
    void onKeyEvent(KeyEvent event) throws RemoteException;

    void onAudioStateChanged(boolean enabled, int value, int extra) throws RemoteException;

    void onCallAdded(CarCall call) throws RemoteException;

    void onCallRemoved(CarCall call) throws RemoteException;

    /**
     * The call object alone identifies which call a change is for.
     */
    void onCallStateChanged(CarCall call, int state) throws RemoteException;

    void onParentChanged(CarCall call, CarCall parent) throws RemoteException;

    void onChildrenChanged(CarCall call, List children) throws RemoteException;

    void onDetailsChanged(CarCall call, CarCall.Details details) throws RemoteException;

    void onCannedTextsChanged(CarCall call, List texts) throws RemoteException;

    void onCallLabelChanged(CarCall call, String label) throws RemoteException;

    void onCallDestroyed(CarCall call) throws RemoteException;

    void onCallCapabilitiesChanged(CarCall call, List capabilities) throws RemoteException;
}
