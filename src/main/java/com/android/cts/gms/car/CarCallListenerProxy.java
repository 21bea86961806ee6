/*
 * Turns each ICarCallListener callback into a one-way binder transaction on the wrapped remote
 * binder. Each method takes a pooled Parcel and writes the ICarCallListener interface token and
 * then its arguments in a fixed order. It sends the parcel under its own transaction code, 1
 * through 12, with no reply parcel, and recycles the parcel in a finally block. A nullable
 * Parcelable argument is preceded by an int marker, 1 when present and 0 when null, so the
 * receiver knows whether an object body follows. The only state is the remote binder given to the
 * constructor.
 */
package com.android.cts.gms.car;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;

import java.util.List;

/**
 * Client-side binder proxy for ICarCallListener. Every call is one-way (no reply parcel),
 * so it returns without waiting for the remote side and no remote exception reaches the caller.
 */
final class CarCallListenerProxy implements CarCallListener
{
  /**
   * Binder of the receiving listener; it is both the transaction target and what asBinder hands
   * back.
   */
  private IBinder remote;
  
  /**
   * Stores the binder as given, with no null check, so a null binder fails only on the first
   * callback.
   */
  CarCallListenerProxy(IBinder iBinder)
  {
    this.remote = iBinder;
  }
  
  @Override
  public final IBinder asBinder()
  {
    // Returning the remote binder lets this proxy be written into another parcel as a binder
    // reference.
    return this.remote;
  }
  
  @Override
  public final void onKeyEvent(KeyEvent event)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      // The receiver checks this token before reading any arguments, so it has to come first in
      // the parcel.
      data.writeInterfaceToken("com.android.cts.gms.car.ICarCallListener");
      // Presence marker: for a null event the parcel holds only the token and a 0, and the
      // receiver must map that 0 back to null rather than read a KeyEvent body.
      if (event != null)
      {
        data.writeInt(1);
        event.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      // Code 1 selects onKeyEvent on the receiving side; a null reply parcel goes with FLAG_ONEWAY
      // because nothing is read back.
      this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
    }
    finally
    {
      // Recycling in finally returns the parcel to the pool even when transact throws; the parcel
      // must not be touched afterwards.
      data.recycle();
    }
  }
  
  @Override
  public final void onAudioStateChanged(boolean enabled, int value, int extra)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarCallListener");
      // The boolean travels as an int, true as 1 and false as 0, followed by value and extra in
      // that order.
      data.writeInt(enabled ? 1 : 0);
      data.writeInt(value);
      data.writeInt(extra);
      this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
    }
    finally
    {
      data.recycle();
    }
  }
  
  @Override
  public final void onCallAdded(CarCall call)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarCallListener");
      if (call != null)
      {
        data.writeInt(1);
        call.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      this.remote.transact(3, data, null, IBinder.FLAG_ONEWAY);
    }
    finally
    {
      data.recycle();
    }
  }
  
  @Override
  public final void onCallRemoved(CarCall call)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarCallListener");
      if (call != null)
      {
        data.writeInt(1);
        call.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      this.remote.transact(4, data, null, IBinder.FLAG_ONEWAY);
    }
    finally
    {
      data.recycle();
    }
  }
  
  @Override
  public final void onCallStateChanged(CarCall call, int state)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarCallListener");
      if (call != null)
      {
        data.writeInt(1);
        call.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      // The state int comes after the call block, so a reader must consume the marker and any
      // CarCall body before reading it.
      data.writeInt(state);
      this.remote.transact(5, data, null, IBinder.FLAG_ONEWAY);
    }
    finally
    {
      data.recycle();
    }
  }
  
  @Override
  public final void onParentChanged(CarCall call, CarCall parent)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarCallListener");
      // The two arguments get independent markers: for a non-null call and a null parent the
      // parcel carries 1, the call body, then 0.
      if (call != null)
      {
        data.writeInt(1);
        call.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      if (parent != null)
      {
        data.writeInt(1);
        parent.writeToParcel(data, 0);
      }
      else
      {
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
  public final void onChildrenChanged(CarCall call, List children)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarCallListener");
      if (call != null)
      {
        data.writeInt(1);
        call.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      // writeTypedList writes the element count and then each element's own marker and body; a
      // null list is written as a count of -1.
      data.writeTypedList(children);
      this.remote.transact(7, data, null, IBinder.FLAG_ONEWAY);
    }
    finally
    {
      data.recycle();
    }
  }
  
  @Override
  public final void onDetailsChanged(CarCall call, CarCall.Details details)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarCallListener");
      if (call != null)
      {
        data.writeInt(1);
        call.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      // The details marker and body follow the complete call block, in the same style as
      // onParentChanged.
      if (details != null)
      {
        data.writeInt(1);
        details.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      this.remote.transact(8, data, null, IBinder.FLAG_ONEWAY);
    }
    finally
    {
      data.recycle();
    }
  }
  
  @Override
  public final void onCannedTextsChanged(CarCall call, List texts)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarCallListener");
      if (call != null)
      {
        data.writeInt(1);
        call.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      // The canned texts go as a length-prefixed string list, which Parcel also accepts as null.
      data.writeStringList(texts);
      this.remote.transact(9, data, null, IBinder.FLAG_ONEWAY);
    }
    finally
    {
      data.recycle();
    }
  }
  
  @Override
  public final void onCallLabelChanged(CarCall call, String label)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarCallListener");
      if (call != null)
      {
        data.writeInt(1);
        call.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      // writeString accepts a null label and encodes it as a null string, so no separate marker is
      // written.
      data.writeString(label);
      this.remote.transact(10, data, null, IBinder.FLAG_ONEWAY);
    }
    finally
    {
      data.recycle();
    }
  }
  
  @Override
  public final void onCallDestroyed(CarCall call)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarCallListener");
      if (call != null)
      {
        data.writeInt(1);
        call.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      this.remote.transact(11, data, null, IBinder.FLAG_ONEWAY);
    }
    finally
    {
      data.recycle();
    }
  }
  
  @Override
  public final void onCallCapabilitiesChanged(CarCall call, List capabilities)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarCallListener");
      if (call != null)
      {
        data.writeInt(1);
        call.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      // The capabilities use the same typed-list encoding as onChildrenChanged, count first, under
      // code 12.
      data.writeTypedList(capabilities);
      this.remote.transact(12, data, null, IBinder.FLAG_ONEWAY);
    }
    finally
    {
      data.recycle();
    }
  }
}
