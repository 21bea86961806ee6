/*
 * Service contract for pushing a phone status together with a listener, and for adding or removing
 * phone status listeners; register and unregister report their outcome as a boolean.
 */
package com.android.cts.gms.car;

import android.os.IInterface;
import android.os.RemoteException;

public interface CarPhoneStatusService extends IInterface {
    void sendPhoneStatus(CarPhoneStatusEventListener carPhoneStatusEventListener, CarPhoneStatus carPhoneStatus) throws RemoteException;

    boolean registerListener(CarPhoneStatusEventListener carPhoneStatusEventListener) throws RemoteException;

    boolean unregisterListener(CarPhoneStatusEventListener carPhoneStatusEventListener) throws RemoteException;
}
