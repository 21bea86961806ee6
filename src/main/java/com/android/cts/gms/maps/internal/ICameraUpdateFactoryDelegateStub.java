/*
 * Receives calls to the camera-update factory interface over Binder, decodes their arguments, runs
 * the abstract factory methods a subclass implements and sends back the IObjectWrapper each one
 * returns as a strong binder. asInterface is the entry point for callers holding an IBinder. It
 * hands back the local object when the binder lives in the same process, or else wraps the binder
 * in ICameraUpdateFactoryDelegateProxy, so callers see CameraUpdateFactoryDelegate either way. The
 * descriptor string registered in the constructor, checked by enforceInterface and returned for
 * INTERFACE_TRANSACTION must equal the token the calling side writes, or the interface check
 * rejects the call.
 */
package com.android.cts.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.CameraPosition;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.LatLngBounds;
import com.android.cts.gms.wrapper.IObjectWrapper;

public abstract class ICameraUpdateFactoryDelegateStub
  extends Binder
  implements CameraUpdateFactoryDelegate
{
  public ICameraUpdateFactoryDelegateStub()
  {
    // Registering this object under the descriptor is what lets queryLocalInterface in asInterface
    // find it in-process, so same-process calls skip Parcel marshalling.
    attachInterface(this, "com.android.cts.gms.maps.internal.ICameraUpdateFactoryDelegate");
  }
  
  public static CameraUpdateFactoryDelegate asInterface(IBinder binder)
  {
    // A null binder yields a null interface rather than a proxy around nothing.
    if (binder == null) {
      return null;
    }
    IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.maps.internal.ICameraUpdateFactoryDelegate");
    // The instanceof test keeps a local object registered under the same descriptor but of another
    // type from being cast and returned.
    if ((localInterface != null) && ((localInterface instanceof CameraUpdateFactoryDelegate))) {
      return (CameraUpdateFactoryDelegate)localInterface;
    }
    // Any other binder is treated as remote, and calls go through the proxy, which marshals them
    // into Parcels.
    return new ICameraUpdateFactoryDelegateProxy(binder);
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
    // Codes 1 to 11 each map to one factory method, and any other code falls through to Binder's
    // own handling. Parcel reads are positional, so each case must read its arguments in exactly
    // the order the sender wrote them.
    switch (code)
    {
    default: 
      return super.onTransact(code, data, reply, flags);
    // INTERFACE_TRANSACTION
    case INTERFACE_TRANSACTION: 
      reply.writeString("com.android.cts.gms.maps.internal.ICameraUpdateFactoryDelegate");
      return true;
    case 1: 
    {
      data.enforceInterface("com.android.cts.gms.maps.internal.ICameraUpdateFactoryDelegate");
      IObjectWrapper wrapper = zoomIn();
      reply.writeNoException();
      // A null wrapper is sent as a null binder, so the caller receives null instead of a failure.
      reply.writeStrongBinder(wrapper != null ? wrapper.asBinder() : null);
      return true;
    }
    case 2: 
    {
      data.enforceInterface("com.android.cts.gms.maps.internal.ICameraUpdateFactoryDelegate");
      IObjectWrapper wrapper = zoomOut();
      reply.writeNoException();
      reply.writeStrongBinder(wrapper != null ? wrapper.asBinder() : null);
      return true;
    }
    case 3: 
    {
      data.enforceInterface("com.android.cts.gms.maps.internal.ICameraUpdateFactoryDelegate");
      // Java evaluates arguments left to right, so the first float in the parcel becomes
      // scrollBy's first argument and the second float its second.
      IObjectWrapper wrapper = scrollBy(data.readFloat(), data.readFloat());
      reply.writeNoException();
      reply.writeStrongBinder(wrapper != null ? wrapper.asBinder() : null);
      return true;
    }
    case 4: 
    {
      data.enforceInterface("com.android.cts.gms.maps.internal.ICameraUpdateFactoryDelegate");
      IObjectWrapper wrapper = zoomTo(data.readFloat());
      reply.writeNoException();
      reply.writeStrongBinder(wrapper != null ? wrapper.asBinder() : null);
      return true;
    }
    case 5: 
    {
      data.enforceInterface("com.android.cts.gms.maps.internal.ICameraUpdateFactoryDelegate");
      IObjectWrapper wrapper = zoomBy(data.readFloat());
      reply.writeNoException();
      reply.writeStrongBinder(wrapper != null ? wrapper.asBinder() : null);
      return true;
    }
    case 6: 
    {
      data.enforceInterface("com.android.cts.gms.maps.internal.ICameraUpdateFactoryDelegate");
      // The parcel must hold a float followed by two ints, in that order.
      IObjectWrapper wrapper = zoomByFocus(data.readFloat(), data.readInt(), data.readInt());
      reply.writeNoException();
      reply.writeStrongBinder(wrapper != null ? wrapper.asBinder() : null);
      return true;
    }
    case 7: 
    {
      data.enforceInterface("com.android.cts.gms.maps.internal.ICameraUpdateFactoryDelegate");
      CameraPosition cameraPosition;
      // Nullable parcelables are preceded by an int flag. A flag of 0 means the sender passed null
      // and no fields follow, while any other value, such as 1, means the CameraPosition fields
      // come next.
      if (data.readInt() != 0) {
        cameraPosition = CameraPosition.CREATOR.readCameraPosition(data);
      } else {
        cameraPosition = null;
      }
      IObjectWrapper wrapper = newCameraPosition(cameraPosition);
      reply.writeNoException();
      reply.writeStrongBinder(wrapper != null ? wrapper.asBinder() : null);
      return true;
    }
    case 8: 
    {
      data.enforceInterface("com.android.cts.gms.maps.internal.ICameraUpdateFactoryDelegate");
      LatLng latLng;
      if (data.readInt() != 0) {
        latLng = LatLng.CREATOR.readLatLng(data);
      } else {
        latLng = null;
      }
      IObjectWrapper wrapper = newLatLng(latLng);
      reply.writeNoException();
      reply.writeStrongBinder(wrapper != null ? wrapper.asBinder() : null);
      return true;
    }
    case 9: 
    {
      data.enforceInterface("com.android.cts.gms.maps.internal.ICameraUpdateFactoryDelegate");
      LatLng latLng;
      if (data.readInt() != 0) {
        latLng = LatLng.CREATOR.readLatLng(data);
      } else {
        latLng = null;
      }
      // The LatLng flag and its fields are read before the float, so the sender must place the
      // zoom value after the LatLng.
      IObjectWrapper wrapper = newLatLngZoom(latLng, data.readFloat());
      reply.writeNoException();
      reply.writeStrongBinder(wrapper != null ? wrapper.asBinder() : null);
      return true;
    }
    case 10: 
    {
      data.enforceInterface("com.android.cts.gms.maps.internal.ICameraUpdateFactoryDelegate");
      LatLngBounds bounds;
      if (data.readInt() != 0) {
        bounds = LatLngBounds.CREATOR.readLatLngBounds(data);
      } else {
        bounds = null;
      }
      // The bounds come first, then one int.
      IObjectWrapper wrapper = newLatLngBoundsPadding(bounds, data.readInt());
      reply.writeNoException();
      reply.writeStrongBinder(wrapper != null ? wrapper.asBinder() : null);
      return true;
    }
    case 11: 
    {
      data.enforceInterface("com.android.cts.gms.maps.internal.ICameraUpdateFactoryDelegate");
      LatLngBounds bounds;
      if (data.readInt() != 0) {
        bounds = LatLngBounds.CREATOR.readLatLngBounds(data);
      } else {
        bounds = null;
      }
      // The bounds come first, then three ints, which are passed in the order they are read.
      IObjectWrapper wrapper = newLatLngBoundsSize(bounds, data.readInt(), data.readInt(), data.readInt());
      reply.writeNoException();
      reply.writeStrongBinder(wrapper != null ? wrapper.asBinder() : null);
      return true;
    }
    }
  }
}
