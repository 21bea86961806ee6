/*
 * Forwards CarMediaBrowserEventListener callbacks as one-way binder transactions, code 1 for
 * onEvent and code 2 for onEventStatus. Each writes the ICarMediaBrowserEventListener token before
 * its arguments and recycles the parcel in finally. CarMediaBrowserEventListenerStub reads the
 * arguments back in the order they are written here.
 */
package com.android.cts.gms.car;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class CarMediaBrowserEventListenerProxy
  implements CarMediaBrowserEventListener
{
  private IBinder remote;
  
  CarMediaBrowserEventListenerProxy(IBinder binder)
  {
    this.remote = binder;
  }
  
  @Override
  public final IBinder asBinder()
  {
    return this.remote;
  }
  
  @Override
  public final void onEvent(String id, int value, boolean enabled)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarMediaBrowserEventListener");
      // The order here is the id string, then value, then enabled as 1 or 0; the stub's case 1
      // reads them in exactly this order.
      data.writeString(id);
      data.writeInt(value);
      data.writeInt(enabled ? 1 : 0);
      this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
      return;
    }
    finally
    {
      data.recycle();
    }
  }
  
  @Override
  public final void onEventStatus(String id, int status)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarMediaBrowserEventListener");
      data.writeString(id);
      data.writeInt(status);
      // One-way send: the caller does not wait for onEventStatus to run and receives no reply.
      this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
      return;
    }
    finally
    {
      data.recycle();
    }
  }
}
