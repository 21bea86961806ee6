/*
 * Sends byte-array responses to a remote IHttpRequestCallback through the binder it wraps, as a
 * one-way transaction that does not wait for the receiver.
 */
package com.google.android.gtalkservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class HttpRequestCallbackProxy
  implements HttpRequestCallback
{
  private IBinder binder;

  HttpRequestCallbackProxy(IBinder paramIBinder)
  {
    this.binder = paramIBinder;
  }

  @Override
  public final IBinder asBinder()
  {
    return this.binder;
  }

  @Override
  public final void onResponse(byte[] paramArrayOfByte)
    throws RemoteException
  {
    Parcel localParcel = Parcel.obtain();
    try
    {
      // The interface token goes in first so the receiving side can check it before reading the
      // bytes.
      localParcel.writeInterfaceToken("com.google.android.gtalkservice.IHttpRequestCallback");
      localParcel.writeByteArray(paramArrayOfByte);
      // one-way call, no reply parcel
      this.binder.transact(1, localParcel, null, IBinder.FLAG_ONEWAY);
      return;
    }
    finally
    {
      // Recycling in finally returns the parcel to its pool even when transact throws.
      localParcel.recycle();
    }
  }
}
