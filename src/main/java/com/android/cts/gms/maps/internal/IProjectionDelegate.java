/*
 * Binder interface for converting between screen points and LatLng and for reading the visible
 * region. ProjectionDelegateProxy sends these calls, and ProjectionDelegateStub dispatches them by
 * transaction codes 1 to 5.
 */
package com.android.cts.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.VisibleRegion;
import com.android.cts.gms.wrapper.IObjectWrapper;

public abstract interface IProjectionDelegate
  extends IInterface
{
  public abstract LatLng fromPoint(Point point)
    throws RemoteException;
  
  /**
   * The wrapper variants carry the screen location inside an IObjectWrapper binder rather than as
   * a parcelled Point.
   */
  public abstract LatLng fromScreenLocationWrapper(IObjectWrapper wrapper)
    throws RemoteException;
  
  public abstract VisibleRegion getVisibleRegion()
    throws RemoteException;
  
  public abstract Point toScreenPoint(LatLng latLng)
    throws RemoteException;
  
  public abstract IObjectWrapper toScreenLocationWrapper(LatLng latLng)
    throws RemoteException;
}
