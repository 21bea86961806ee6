/*
 * Declares the callbacks, delivered over binder, that report a connection state value and a plain
 * connected notification.
 */
package com.android.cts.gms.car;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface CarConnectionListener
  extends IInterface
{
  public abstract void onConnectionStateChanged(int state)
    throws RemoteException;
  
  public abstract void onConnected()
    throws RemoteException;
}
