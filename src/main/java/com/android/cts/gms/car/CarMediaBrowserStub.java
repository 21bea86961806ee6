/*
 * Server-side Binder for CarMediaBrowser that decodes transaction codes 1 to 6 into the abstract
 * service methods and answers each call with an exception header. For listener arguments it calls
 * CarMediaBrowserEventListenerStub.asInterface, which returns a listener the implementation can
 * call back. The node arguments are rebuilt through each node type's CREATOR when their marker is
 * nonzero. asInterface gives callers either this local object or a CarMediaBrowserProxy.
 */
package com.android.cts.gms.car;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CarMediaBrowserStub
  extends Binder
  implements CarMediaBrowser
{
  public CarMediaBrowserStub()
  {
    attachInterface(this, "com.android.cts.gms.car.ICarMediaBrowser");
  }
  
  /**
   * Returns null for a null binder and the local object when it is found in this process. Any
   * other binder gets a proxy, whose calls then cross a transaction.
   */
  public static CarMediaBrowser asInterface(IBinder binder)
  {
    if (binder == null) {
      return null;
    }
    IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.car.ICarMediaBrowser");
    if ((localInterface != null) && ((localInterface instanceof CarMediaBrowser))) {
      return (CarMediaBrowser)localInterface;
    }
    return new CarMediaBrowserProxy(binder);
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
    {
      data.enforceInterface("com.android.cts.gms.car.ICarMediaBrowser");
      // The listener binder is read first because the proxy writes it before the node marker; a
      // null binder gives a null listener.
      CarMediaBrowserEventListener listener = CarMediaBrowserEventListenerStub.asInterface(data.readStrongBinder());
      // A 0 marker means no node body follows, so the node is null and the CREATOR is not called.
      CarMediaBrowserListNode listNode = data.readInt() != 0 ? CarMediaBrowserListNode.CREATOR.createFromParcel(data) : null;
      addListNode(listener, listNode);
      // The no-exception header is written after the method returns, which lets readException on
      // the proxy side pass.
      reply.writeNoException();
      break;
    }
    case 2: 
    {
      data.enforceInterface("com.android.cts.gms.car.ICarMediaBrowser");
      CarMediaBrowserEventListener listener = CarMediaBrowserEventListenerStub.asInterface(data.readStrongBinder());
      CarMediaBrowserRootNode rootNode = data.readInt() != 0 ? CarMediaBrowserRootNode.CREATOR.createFromParcel(data) : null;
      addRootNode(listener, rootNode);
      reply.writeNoException();
      break;
    }
    case 3: 
    {
      data.enforceInterface("com.android.cts.gms.car.ICarMediaBrowser");
      CarMediaBrowserEventListener listener = CarMediaBrowserEventListenerStub.asInterface(data.readStrongBinder());
      CarMediaBrowserSongNode songNode = data.readInt() != 0 ? CarMediaBrowserSongNode.CREATOR.createFromParcel(data) : null;
      addSongNode(listener, songNode);
      reply.writeNoException();
      break;
    }
    case 4: 
    {
      data.enforceInterface("com.android.cts.gms.car.ICarMediaBrowser");
      CarMediaBrowserEventListener listener = CarMediaBrowserEventListenerStub.asInterface(data.readStrongBinder());
      CarMediaBrowserSourceNode sourceNode = data.readInt() != 0 ? CarMediaBrowserSourceNode.CREATOR.createFromParcel(data) : null;
      addSourceNode(listener, sourceNode);
      reply.writeNoException();
      break;
    }
    case 5: 
    {
      data.enforceInterface("com.android.cts.gms.car.ICarMediaBrowser");
      // The listener is unwrapped and registered in one step; the result is then written after the
      // header.
      boolean registered = registerListener(CarMediaBrowserEventListenerStub.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      // The result int must come after writeNoException because the proxy reads the exception
      // header first: true goes out as 1.
      reply.writeInt(registered ? 1 : 0);
      break;
    }
    case 6: 
    {
      data.enforceInterface("com.android.cts.gms.car.ICarMediaBrowser");
      boolean unregistered = unregisterListener(CarMediaBrowserEventListenerStub.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      reply.writeInt(unregistered ? 1 : 0);
      break;
    }
    case INTERFACE_TRANSACTION: 
      reply.writeString("com.android.cts.gms.car.ICarMediaBrowser");
      break;
    default: 
      // Unknown codes fall through to Binder's default handling, which decides the returned flag.
      handled = super.onTransact(code, data, reply, flags);
      break;
    }
    return handled;
  }
}
