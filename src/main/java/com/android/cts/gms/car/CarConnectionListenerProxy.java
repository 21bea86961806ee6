/*
 * Sends CarConnectionListener callbacks to a remote binder as one-way transactions and recycles
 * each request parcel in a finally block. Code 1 carries the interface token and a state int, and
 * code 2 carries only the token. CarConnectionListenerStub decodes both codes on the receiving
 * side.
 */
package com.android.cts.gms.car;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class CarConnectionListenerProxy
  implements CarConnectionListener
{
  private IBinder remote;
  
  CarConnectionListenerProxy(IBinder binder)
  {
    this.remote = binder;
  }
  
  @Override
  public final IBinder asBinder()
  {
    return this.remote;
  }
  
  @Override
  public final void onConnectionStateChanged(int state)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarConnectionListener");
      data.writeInt(state);
      // With FLAG_ONEWAY and a null reply, this returns without waiting for the listener to run.
      this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
      // The finally block still recycles the parcel after this return.
      return;
    }
    finally
    {
      data.recycle();
    }
  }
  
  @Override
  public final void onConnected()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarConnectionListener");
      this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
      return;
    }
    finally
    {
      data.recycle();
    }
  }
}
