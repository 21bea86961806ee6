/*
 * Turns incoming Binder transactions into calls on the abstract PlacesCallbacks methods that a
 * subclass implements, and asInterface turns a raw IBinder into a PlacesCallbacks. Each data case
 * checks the descriptor, reads the presence flag, rebuilds the object with its CREATOR only when
 * the flag is non-zero, and then calls the callback.
 */
package com.android.cts.gms.location.places.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;

/**
 * Receiving side of IPlacesCallbacks. Incoming transaction codes map to callbacks: 1 loaded, 2
 * updates, 3 nearby alerts, 4 status, 5 predictions, 6 user data. These codes must stay in step with
 * PlacesCallbacksProxy.
 */
public abstract class PlacesCallbacksStub extends Binder
  implements PlacesCallbacks
{
  public PlacesCallbacksStub()
  {
    // Registering the descriptor lets queryLocalInterface find this object when the binder is used
    // within the same process.
    attachInterface(this, "com.android.cts.gms.location.places.internal.IPlacesCallbacks");
  }

  /**
   * Returns null for a null binder and the local object itself when the binder belongs to this
   * process. For any other binder it returns a PlacesCallbacksProxy that sends each call across
   * processes.
   */
  public static PlacesCallbacks asInterface(IBinder binder)
  {
    if (binder == null) {
      return null;
    }
    IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.location.places.internal.IPlacesCallbacks");
    if ((localInterface != null) && ((localInterface instanceof PlacesCallbacks)))
    {
      return (PlacesCallbacks)localInterface;
    }
    return new PlacesCallbacksProxy(binder);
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
    // Both start as null, so a zero presence flag makes the callback receive null.
    Status status = null;
    DataHolder holder = null;
    switch (code)
    {
    default:
      // Codes not handled here go to Binder.onTransact, which handles the remaining system codes
      // and otherwise returns false.
      return super.onTransact(code, data, reply, flags);
    // interface descriptor query
    case INTERFACE_TRANSACTION:
      reply.writeString("com.android.cts.gms.location.places.internal.IPlacesCallbacks");
      return true;
    case 1:
      // enforceInterface throws when the caller wrote a different descriptor, so a transaction
      // meant for another interface does not reach the callback.
      data.enforceInterface("com.android.cts.gms.location.places.internal.IPlacesCallbacks");
      if (data.readInt() != 0)
      {
        holder = DataHolder.CREATOR.fromParcel(data);
      }
      onPlacesLoaded(holder);
      return true;
    case 2:
      data.enforceInterface("com.android.cts.gms.location.places.internal.IPlacesCallbacks");
      if (data.readInt() != 0)
      {
        holder = DataHolder.CREATOR.fromParcel(data);
      }
      onPlaceUpdates(holder);
      return true;
    case 3:
      data.enforceInterface("com.android.cts.gms.location.places.internal.IPlacesCallbacks");
      if (data.readInt() != 0)
      {
        holder = DataHolder.CREATOR.fromParcel(data);
      }
      onNearbyAlerts(holder);
      return true;
    case 4:
      data.enforceInterface("com.android.cts.gms.location.places.internal.IPlacesCallbacks");
      if (data.readInt() != 0)
      {
        status = Status.CREATOR.fromParcel(data);
      }
      onStatus(status);
      return true;
    case 5:
      data.enforceInterface("com.android.cts.gms.location.places.internal.IPlacesCallbacks");
      if (data.readInt() != 0)
      {
        holder = DataHolder.CREATOR.fromParcel(data);
      }
      onPlacePredictions(holder);
      return true;
    case 6:
      data.enforceInterface("com.android.cts.gms.location.places.internal.IPlacesCallbacks");
      if (data.readInt() != 0)
      {
        holder = DataHolder.CREATOR.fromParcel(data);
      }
      onPlaceUserData(holder);
      return true;
    }
  }
}
