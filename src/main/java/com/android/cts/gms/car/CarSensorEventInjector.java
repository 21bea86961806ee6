/*
 * A binder interface with one call that delivers an integer event code.
 */
package com.android.cts.gms.car;

import android.os.IInterface;
import android.os.RemoteException;

public interface CarSensorEventInjector extends IInterface {
    void sendEventCode(int code) throws RemoteException;
}
