/*
 * Sending side of the places callback interface: each method writes the interface descriptor and
 * an optional DataHolder or Status into a pooled Parcel and fires a one-way transaction on the
 * remote binder. Each method has its own transaction code, which PlacesCallbacksStub.onTransact
 * maps back to the callback of the same name, so the codes and the field layout must match on both
 * sides.
 */
package com.android.cts.gms.location.places.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;

final class PlacesCallbacksProxy
  implements PlacesCallbacks
{
  /**
   * Binder of the receiving callback object; asBinder also returns it, so the proxy can be passed
   * on as a binder again.
   */
  private IBinder remote;

  PlacesCallbacksProxy(IBinder remote)
  {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder()
  {
    return this.remote;
  }

  @Override
  public final void onNearbyAlerts(DataHolder holder)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      // The descriptor goes first because the stub's enforceInterface reads and checks it before
      // anything else.
      data.writeInterfaceToken("com.android.cts.gms.location.places.internal.IPlacesCallbacks");

      // A leading 1 marks that a DataHolder follows; a 0 stands for null, and the stub then passes
      // null to onNearbyAlerts.
      if (holder != null)
      {
        data.writeInt(1);
        holder.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      // One-way call: the call does not block on the receiver, and the receiver's
      // exceptions are not reported back.
      this.remote.transact(3, data, null, IBinder.FLAG_ONEWAY);

      return;
    }
    finally
    {
      // Recycling in finally returns the parcel to the pool even when transact throws
      // RemoteException.
      data.recycle();
    }
  }

  @Override
  public final void onPlacePredictions(DataHolder holder)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.location.places.internal.IPlacesCallbacks");

      if (holder != null)
      {
        data.writeInt(1);
        holder.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      // The stub dispatches code 5 to onPlacePredictions.
      this.remote.transact(5, data, null, IBinder.FLAG_ONEWAY);

      return;
    }
    finally
    {
      data.recycle();
    }
  }

  @Override
  public final void onPlaceUpdates(DataHolder holder)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.location.places.internal.IPlacesCallbacks");

      if (holder != null)
      {
        data.writeInt(1);
        holder.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY);

      return;
    }
    finally
    {
      data.recycle();
    }
  }

  @Override
  public final void onPlaceUserData(DataHolder holder)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.location.places.internal.IPlacesCallbacks");
      if (holder != null)
      {
        data.writeInt(1);
        holder.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }
      this.remote.transact(6, data, null, IBinder.FLAG_ONEWAY);
    }
    finally
    {
      data.recycle();
    }
  }

  @Override
  public final void onPlacesLoaded(DataHolder holder)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.location.places.internal.IPlacesCallbacks");

      if (holder != null)
      {
        data.writeInt(1);
        holder.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);

      return;
    }
    finally
    {
      data.recycle();
    }
  }

  @Override
  public final void onStatus(Status status)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.location.places.internal.IPlacesCallbacks");

      // Status uses the same presence flag as DataHolder, and the stub rebuilds it with
      // Status.CREATOR on code 4.
      if (status != null)
      {
        data.writeInt(1);
        status.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      this.remote.transact(4, data, null, IBinder.FLAG_ONEWAY);

      return;
    }
    finally
    {
      data.recycle();
    }
  }
}
