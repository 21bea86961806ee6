/*
 * Sending side of IProjectionDelegate. Each method writes the interface token and its argument
 * into a pooled Parcel, makes a blocking transaction on the remote binder, rethrows any recorded
 * remote exception and decodes the result. The codes are 1 for fromScreenLocationWrapper, 2 for
 * toScreenLocationWrapper, 3 for getVisibleRegion, 4 for fromPoint and 5 for toScreenPoint, and
 * they must match the cases in ProjectionDelegateStub. A result that is a parcelable arrives
 * behind an int flag, so a flag of 0 comes back as null.
 */
package com.android.cts.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.VisibleRegion;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper;

final class ProjectionDelegateProxy
  implements IProjectionDelegate
{
  /**
   * Every transaction goes to this binder, and asBinder returns it.
   */
  private IBinder remote;

  ProjectionDelegateProxy(IBinder remote)
  {
    this.remote = remote;
  }
  
  @Override
  public final IBinder asBinder()
  {
    return this.remote;
  }
  
  @Override
  public final LatLng fromPoint(Point point)
    throws RemoteException
  {
    // Stays null when the reply flag is 0, and that null is what the method returns.
    LatLng latLng = null;
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.maps.internal.IProjectionDelegate");
      // The flag of 1 with the Point's fields, or 0 alone for null, matches the read in case 4 of
      // the stub.
      if (point != null)
      {
        data.writeInt(1);
        point.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      // Code 4 is dispatched to fromPoint on the receiving side.
      this.remote.transact(4, data, reply, 0);
      reply.readException();
      // The result flag is read only after readException has consumed the reply header, because
      // reads follow the order the stub wrote in.
      if (reply.readInt() != 0) {
        latLng = LatLng.CREATOR.readLatLng(reply);
      }
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
    return latLng;
  }
  
  @Override
  public final LatLng fromScreenLocationWrapper(IObjectWrapper wrapper)
    throws RemoteException
  {
    LatLng latLng = null;
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.maps.internal.IProjectionDelegate");
      // The wrapper goes as a binder, with null sent as a null binder. The stub rebuilds it with
      // ObjectWrapper.asInterface.
      data.writeStrongBinder(wrapper != null ? wrapper.asBinder() : null);
      this.remote.transact(1, data, reply, 0);
      reply.readException();
      if (reply.readInt() != 0) {
        latLng = LatLng.CREATOR.readLatLng(reply);
      }
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
    return latLng;
  }
  
  @Override
  public final VisibleRegion getVisibleRegion()
    throws RemoteException
  {
    VisibleRegion visibleRegion = null;
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.maps.internal.IProjectionDelegate");
      // The only thing sent is the interface token, since getVisibleRegion takes no arguments.
      this.remote.transact(3, data, reply, 0);
      reply.readException();
      if (reply.readInt() != 0) {
        visibleRegion = VisibleRegion.CREATOR.readVisibleRegion(reply);
      }
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
    return visibleRegion;
  }
  
  @Override
  public final IObjectWrapper toScreenLocationWrapper(LatLng latLng)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.maps.internal.IProjectionDelegate");
      if (latLng != null)
      {
        data.writeInt(1);
        latLng.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      this.remote.transact(2, data, reply, 0);
      reply.readException();
      // The wrapper is built from the reply before the finally block recycles the reply, so
      // returning from inside the try is allowed here.
      return ObjectWrapper.asInterface(reply.readStrongBinder());
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
  
  @Override
  public final Point toScreenPoint(LatLng latLng)
    throws RemoteException
  {
    Point point = null;
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.maps.internal.IProjectionDelegate");
      if (latLng != null)
      {
        data.writeInt(1);
        latLng.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      // Code 5 is dispatched to toScreenPoint. The Point result is decoded behind the same 0 or
      // non-zero flag as the other parcelable results.
      this.remote.transact(5, data, reply, 0);
      reply.readException();
      if (reply.readInt() != 0) {
        point = Point.CREATOR.readPoint(reply);
      }
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
    return point;
  }
}
