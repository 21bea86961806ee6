/*
 * Receiving side of IProjectionDelegate. onTransact checks the interface token, decodes the
 * arguments for codes 1 to 5, calls the matching abstract method and writes its result in the form
 * ProjectionDelegateProxy reads. LatLng, Point and VisibleRegion results are preceded by a
 * presence flag, and wrapper results are written as binders. asInterface returns the local object
 * in-process and a ProjectionDelegateProxy otherwise.
 */
package com.android.cts.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.VisibleRegion;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper;

public abstract class ProjectionDelegateStub
  extends Binder
  implements IProjectionDelegate
{
  public ProjectionDelegateStub()
  {
    // The registration under the descriptor is what lets asInterface find this object in-process
    // and skip marshalling.
    attachInterface(this, "com.android.cts.gms.maps.internal.IProjectionDelegate");
  }
  
  /**
   * Returns null for a null binder and the local IProjectionDelegate when the lookup matches. Any
   * other binder is wrapped in ProjectionDelegateProxy.
   */
  public static IProjectionDelegate asInterface(IBinder binder)
  {
    if (binder == null) {
      return null;
    }
    IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.maps.internal.IProjectionDelegate");
    if ((localInterface != null) && ((localInterface instanceof IProjectionDelegate))) {
      return (IProjectionDelegate)localInterface;
    }
    return new ProjectionDelegateProxy(binder);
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
    // Each case must read its arguments and write its result in the same order the proxy uses,
    // because Parcel access is positional.
    switch (code)
    {
    default: 
      return super.onTransact(code, data, reply, flags);
    // INTERFACE_TRANSACTION
    case INTERFACE_TRANSACTION: 
      reply.writeString("com.android.cts.gms.maps.internal.IProjectionDelegate");
      return true;
    case 1: 
    {
      data.enforceInterface("com.android.cts.gms.maps.internal.IProjectionDelegate");
      // A null binder from the caller becomes a null wrapper argument.
      LatLng latLng = fromScreenLocationWrapper(ObjectWrapper.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      if (latLng != null)
      {
        reply.writeInt(1);
        // PARCELABLE_WRITE_RETURN_VALUE marks the write as a method's return value rather than an
        // argument.
        latLng.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
      }
      else
      {
        reply.writeInt(0);
      }
      return true;
    }
    case 2: 
    {
      data.enforceInterface("com.android.cts.gms.maps.internal.IProjectionDelegate");
      LatLng latLng;
      // A flag of 0 means the caller passed null, and no LatLng fields are read.
      if (data.readInt() != 0) {
        latLng = LatLng.CREATOR.readLatLng(data);
      } else {
        latLng = null;
      }
      IObjectWrapper wrapper = toScreenLocationWrapper(latLng);
      reply.writeNoException();
      reply.writeStrongBinder(wrapper != null ? wrapper.asBinder() : null);
      return true;
    }
    case 3: 
    {
      data.enforceInterface("com.android.cts.gms.maps.internal.IProjectionDelegate");
      VisibleRegion visibleRegion = getVisibleRegion();
      reply.writeNoException();
      if (visibleRegion != null)
      {
        reply.writeInt(1);
        visibleRegion.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
      }
      else
      {
        reply.writeInt(0);
      }
      return true;
    }
    case 4: 
    {
      data.enforceInterface("com.android.cts.gms.maps.internal.IProjectionDelegate");
      // The point is left null when the flag is 0. fromPoint then receives null, and the reply
      // flag reflects whatever fromPoint returns.
      Point point = null;
      if (data.readInt() != 0) {
        point = Point.CREATOR.readPoint(data);
      }
      LatLng latLng = fromPoint(point);
      reply.writeNoException();
      if (latLng != null)
      {
        reply.writeInt(1);
        latLng.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
      }
      else
      {
        reply.writeInt(0);
      }
      return true;
    }
    case 5: 
    {
      data.enforceInterface("com.android.cts.gms.maps.internal.IProjectionDelegate");
      LatLng latLng = null;
      // The LatLng fields are read only after a non-zero flag, so a null argument from the proxy
      // reaches toScreenPoint as null.
      if (data.readInt() != 0) {
        latLng = LatLng.CREATOR.readLatLng(data);
      }
      Point point = toScreenPoint(latLng);
      reply.writeNoException();
      if (point != null)
      {
        reply.writeInt(1);
        point.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
      }
      else
      {
        reply.writeInt(0);
      }
      return true;
    }
    }
  }
}
