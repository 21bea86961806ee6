/*
 * Receiving side of the snapshot callback, taking two transaction codes. Code 1 delivers a
 * parcelled Bitmap to onSnapshotReady, and code 2 delivers an IObjectWrapper binder to
 * onSnapshotReadyWrapper. Both send back only a no-exception reply, and other codes go to Binder's
 * default handling.
 */
package com.android.cts.gms.maps.internal;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.wrapper.ObjectWrapper;

public abstract class SnapshotReadyCallbackStub
  extends Binder
  implements ISnapshotReadyCallback
{
  @Override
  public android.os.IBinder asBinder() {
      return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    switch (code)
    {
    default: 
      return super.onTransact(code, data, reply, flags);
    // INTERFACE_TRANSACTION
    case INTERFACE_TRANSACTION: 
      reply.writeString("com.android.cts.gms.maps.internal.ISnapshotReadyCallback");
      return true;
    case 1: 
      data.enforceInterface("com.android.cts.gms.maps.internal.ISnapshotReadyCallback");
      // A flag of 0 means no bitmap was sent, so null is passed on. Any other value means
      // Bitmap.CREATOR rebuilds the image from the data that follows.
      onSnapshotReady(data.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(data) : null);
      reply.writeNoException();
      return true;
    case 2: 
      data.enforceInterface("com.android.cts.gms.maps.internal.ISnapshotReadyCallback");
      // ObjectWrapper.asInterface turns the received binder back into a wrapper, and a null binder
      // gives a null wrapper.
      onSnapshotReadyWrapper(ObjectWrapper.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      return true;
    }
  }
}
