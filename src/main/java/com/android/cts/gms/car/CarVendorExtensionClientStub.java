/*
 * Receiving side of the client callbacks: it decodes transactions sent by
 * CarVendorExtensionClientProxy and calls the subclass's implementation. asInterface returns the
 * local object when the binder lives in this process and wraps it in a proxy otherwise.
 */
package com.android.cts.gms.car;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CarVendorExtensionClientStub extends Binder
  implements CarVendorExtensionClient
{
	public static CarVendorExtensionClient asInterface(IBinder obj)
	{
		// A null binder yields a null client, so an absent client passes through as null.
		if (obj == null)
			return null;

		IInterface iv = obj.queryLocalInterface("com.android.cts.gms.car.ICarVendorExtensionClient");
		if ((iv != null) && ((iv instanceof CarVendorExtensionClient)))
			return (CarVendorExtensionClient)iv;

		return new CarVendorExtensionClientProxy(obj);
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
	  throws RemoteException
	{
		switch (code)
		{
		case INTERFACE_TRANSACTION:
		  reply.writeString("com.android.cts.gms.car.ICarVendorExtensionClient");
		  return true;

		case 1:
		  // enforceInterface rejects a parcel whose token does not match before any argument is
		  // read.
		  data.enforceInterface("com.android.cts.gms.car.ICarVendorExtensionClient");
		  onStateChanged(data.readInt());
		  return true;

		case 2:
		  data.enforceInterface("com.android.cts.gms.car.ICarVendorExtensionClient");
		  onStarted();
		  return true;

		case 3:
		  data.enforceInterface("com.android.cts.gms.car.ICarVendorExtensionClient");
		  onStopped();
		  return true;
		}
		// Unknown codes fall through to Binder's default handling.
		return super.onTransact(code, data, reply, flags);
	}
}
