/*
 * Declares the binder callbacks that report an event, identified by a string, with an int and a
 * flag, and that report a status int for an id.
 */
package com.android.cts.gms.car;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface CarMediaBrowserEventListener
  extends IInterface
{
  public abstract void onEvent(String id, int value, boolean enabled)
    throws RemoteException;
  
  public abstract void onEventStatus(String id, int status)
    throws RemoteException;
}
