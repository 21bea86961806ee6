/*
 * Receiving side of CarConnectionListener: an abstract Binder that attaches itself under the
 * ICarConnectionListener descriptor. onTransact decodes incoming codes into the abstract
 * callbacks, which a subclass implements. asInterface turns any binder into a
 * CarConnectionListener. For example, a proxy call onConnectionStateChanged(3) arrives as code 1
 * with the token and the int 3, and case 1 reads that 3 and passes it on.
 */
package com.android.cts.gms.car;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CarConnectionListenerStub
  extends Binder
  implements CarConnectionListener
{
  public CarConnectionListenerStub()
  {
    // Attaching the descriptor lets queryLocalInterface find this object when the binder is in the
    // same process.
    attachInterface(this, "com.android.cts.gms.car.ICarConnectionListener");
  }
  
  /**
   * Gives back null for a null binder. A same-process stub is returned directly, so calls skip
   * parceling. Any other binder is wrapped in a new CarConnectionListenerProxy.
   */
  public static CarConnectionListener asInterface(IBinder binder)
  {
    if (binder == null) {
      return null;
    }
    IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.car.ICarConnectionListener");
    if ((localInterface != null) && ((localInterface instanceof CarConnectionListener))) {
      return (CarConnectionListener)localInterface;
    }
    return new CarConnectionListenerProxy(binder);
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
    boolean handled = true;
    switch (code)
    {
    case 1: 
      // enforceInterface rejects a parcel whose token does not match the descriptor, before any
      // argument is read.
      data.enforceInterface("com.android.cts.gms.car.ICarConnectionListener");
      onConnectionStateChanged(data.readInt());
      break;
    case 2: 
      data.enforceInterface("com.android.cts.gms.car.ICarConnectionListener");
      onConnected();
      break;
    // The interface-descriptor query is answered with the descriptor string.
    case INTERFACE_TRANSACTION: 
      reply.writeString("com.android.cts.gms.car.ICarConnectionListener");
      break;
    default: 
      // Codes that are not handled here go to Binder's default handling, and its result becomes
      // the return value.
      handled = super.onTransact(code, data, reply, flags);
      break;
    }
    return handled;
  }
}
