/*
 * Client proxy for CarMediaBrowser that makes two-way binder calls; each call blocks until the
 * remote side has run. Each method writes the ICarMediaBrowser token, the listener as a strong
 * binder and, for the add methods, a marked node. It then transacts with flags 0 and checks the
 * reply for a remote exception. Codes 1 to 6 match the cases decoded in CarMediaBrowserStub. Both
 * parcels are recycled in finally, whether the call succeeds or throws.
 */
package com.android.cts.gms.car;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class CarMediaBrowserProxy
  implements CarMediaBrowser
{
  /**
   * Binder of the media browser service that all six calls are sent to.
   */
  private IBinder remote;
  
  CarMediaBrowserProxy(IBinder binder)
  {
    this.remote = binder;
  }
  
  @Override
  public final IBinder asBinder()
  {
    return this.remote;
  }
  
  @Override
  public final void addListNode(CarMediaBrowserEventListener listener, CarMediaBrowserListNode node)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    // A reply parcel is needed because the stub writes an exception header into it even for the
    // void methods.
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarMediaBrowser");
      // The listener goes as a binder reference so that the remote side can call it back; a null
      // listener is written as a null binder, which the stub turns back into null.
      data.writeStrongBinder(listener != null ? listener.asBinder() : null);
      // Node marker: 1 then the node body, or 0 alone, which the stub reads as a null node.
      if (node != null)
      {
        data.writeInt(1);
        node.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      // Flags 0 make this a synchronous call, so the thread waits until the stub has filled in the
      // reply.
      this.remote.transact(1, data, reply, 0);
      // readException throws on this side if the stub recorded an exception, and returns quietly
      // after writeNoException.
      reply.readException();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
  
  @Override
  public final void addRootNode(CarMediaBrowserEventListener listener, CarMediaBrowserRootNode node)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarMediaBrowser");
      data.writeStrongBinder(listener != null ? listener.asBinder() : null);
      if (node != null)
      {
        data.writeInt(1);
        node.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      this.remote.transact(2, data, reply, 0);
      reply.readException();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
  
  @Override
  public final void addSongNode(CarMediaBrowserEventListener listener, CarMediaBrowserSongNode node)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarMediaBrowser");
      data.writeStrongBinder(listener != null ? listener.asBinder() : null);
      if (node != null)
      {
        data.writeInt(1);
        node.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      this.remote.transact(3, data, reply, 0);
      reply.readException();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
  
  @Override
  public final void addSourceNode(CarMediaBrowserEventListener listener, CarMediaBrowserSourceNode node)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarMediaBrowser");
      data.writeStrongBinder(listener != null ? listener.asBinder() : null);
      if (node != null)
      {
        data.writeInt(1);
        node.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      this.remote.transact(4, data, reply, 0);
      reply.readException();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
  
  @Override
  public final boolean registerListener(CarMediaBrowserEventListener listener)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarMediaBrowser");
      data.writeStrongBinder(listener != null ? listener.asBinder() : null);
      this.remote.transact(5, data, reply, 0);
      reply.readException();
      // After the exception header the reply holds one int. For example, a stub result of true is
      // written as 1, and reading 1 here gives true.
      return reply.readInt() != 0;
    }
    finally
    {
      // The reply is recycled before the data parcel, and both are recycled even when
      // readException throws.
      reply.recycle();
      data.recycle();
    }
  }
  
  @Override
  public final boolean unregisterListener(CarMediaBrowserEventListener listener)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarMediaBrowser");
      data.writeStrongBinder(listener != null ? listener.asBinder() : null);
      this.remote.transact(6, data, reply, 0);
      reply.readException();
      // Unregistration decodes its result the same way: any nonzero int means true.
      return reply.readInt() != 0;
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
}
