/*
 * Receiving side of CarMediaBrowserEventListener. onTransact checks the interface token and
 * decodes code 1 into onEvent and code 2 into onEventStatus, which a subclass implements.
 * asInterface wraps a binder for the caller, either as a same-process object or as a
 * CarMediaBrowserEventListenerProxy. Other binders use the static asInterface to build the
 * listener they pass to CarMediaBrowserStub.
 */
package com.android.cts.gms.car;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CarMediaBrowserEventListenerStub
  extends Binder
  implements CarMediaBrowserEventListener
{
  /**
   * Returns null for a null binder. It returns the local object when queryLocalInterface finds a
   * CarMediaBrowserEventListener, and otherwise a proxy that forwards calls.
   */
  public static CarMediaBrowserEventListener asInterface(IBinder binder)
  {
    if (binder == null) {
      return null;
    }
    IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.car.ICarMediaBrowserEventListener");
    if ((localInterface != null) && ((localInterface instanceof CarMediaBrowserEventListener))) {
      return (CarMediaBrowserEventListener)localInterface;
    }
    return new CarMediaBrowserEventListenerProxy(binder);
  }
  
  @Override
  public IBinder asBinder()
  {
    return this;
  }
  
  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    boolean handled = true;
    switch (code)
    {
    case 1: 
    {
      data.enforceInterface("com.android.cts.gms.car.ICarMediaBrowserEventListener");
      // Parcel reads are sequential, so the id string must be taken before the two ints that
      // follow it.
      String eventId = data.readString();
      int eventValue = data.readInt();
      // Any nonzero flag int becomes true: the proxy writes 1 or 0, so 1 gives true and 0 gives
      // false.
      onEvent(eventId, eventValue, data.readInt() != 0);
      break;
    }
    case 2: 
    {
      data.enforceInterface("com.android.cts.gms.car.ICarMediaBrowserEventListener");
      String statusId = data.readString();
      int status = data.readInt();
      onEventStatus(statusId, status);
      break;
    }
    case INTERFACE_TRANSACTION: 
      // Answers the interface-descriptor query with the same string that the token check uses.
      reply.writeString("com.android.cts.gms.car.ICarMediaBrowserEventListener");
      break;
    default: 
      handled = super.onTransact(code, data, reply, flags);
      break;
    }
    return handled;
  }
}
