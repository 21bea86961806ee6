/*
 * Service-side base for CarVendorExtension: a subclass supplies the methods, and onTransact
 * decodes incoming transactions into calls on them. Each case checks the interface token and turns
 * the client binder back into a CarVendorExtensionClient through
 * CarVendorExtensionClientStub.asInterface. It then calls the method and writes a no-exception
 * header and any result, in the order CarVendorExtensionProxy reads them. The constructor
 * registers this object under the interface descriptor, so asInterface in the same process hands
 * back the object itself instead of a proxy.
 */
package com.android.cts.gms.car;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class CarVendorExtensionStub extends Binder
  implements CarVendorExtension
{
	public CarVendorExtensionStub()
	{ this.attachInterface(this, "com.android.cts.gms.car.ICarVendorExtension"); }

	/**
	 * Example: a binder from another process has no local interface, so it is wrapped in a
	 * CarVendorExtensionProxy; a null binder gives null.
	 */
	public static CarVendorExtension asInterface(IBinder obj)
	{
		if (obj == null)
			return null;

		IInterface iv = obj.queryLocalInterface("com.android.cts.gms.car.ICarVendorExtension");

		if ((iv != null) && ((iv instanceof CarVendorExtension)))
			return (CarVendorExtension)iv;

		return new CarVendorExtensionProxy(obj);
	}

	@Override
	public IBinder asBinder()
	{
		// Returns itself, since this object is the binder.
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
	  throws RemoteException
	{
		switch (code)
		{

		// Answers the descriptor query that Binder uses for interface checks.
		case INTERFACE_TRANSACTION:
		  reply.writeString("com.android.cts.gms.car.ICarVendorExtension");
		  return true;

		case 1:
		  data.enforceInterface("com.android.cts.gms.car.ICarVendorExtension");
		  // A null binder in the parcel arrives as a null client.
		  boolean bool = addClient(CarVendorExtensionClientStub.asInterface(data.readStrongBinder()));
		  reply.writeNoException();
		  // The boolean is sent as 1 or 0, and the proxy reads any nonzero value back as true.
		  reply.writeInt(bool ? 1 : 0);
		  return true;

		case 2:
		  data.enforceInterface("com.android.cts.gms.car.ICarVendorExtension");
		  removeClient(CarVendorExtensionClientStub.asInterface(data.readStrongBinder()));
		  reply.writeNoException();
		  return true;

		case 6:
		  data.enforceInterface("com.android.cts.gms.car.ICarVendorExtension");
		  // Arguments are read in the order the proxy wrote them: the binder, then the int.
		  setClientState(CarVendorExtensionClientStub.asInterface(data.readStrongBinder()), data.readInt());
		  reply.writeNoException();
		  return true;

		case 7:
		  data.enforceInterface("com.android.cts.gms.car.ICarVendorExtension");
		  setClientPriority(CarVendorExtensionClientStub.asInterface(data.readStrongBinder()), data.readInt());
		  reply.writeNoException();
		  return true;

		case 9:
		  data.enforceInterface("com.android.cts.gms.car.ICarVendorExtension");
		  setClientFlags(CarVendorExtensionClientStub.asInterface(data.readStrongBinder()), data.readInt());
		  reply.writeNoException();
		  return true;

		case 3:
		  data.enforceInterface("com.android.cts.gms.car.ICarVendorExtension");
		  String _result = getClientName(CarVendorExtensionClientStub.asInterface(data.readStrongBinder()));
		  reply.writeNoException();
		  reply.writeString(_result);
		  return true;

		case 4:
		  data.enforceInterface("com.android.cts.gms.car.ICarVendorExtension");
		  byte[] _result1 = getClientData(CarVendorExtensionClientStub.asInterface(data.readStrongBinder()));
		  reply.writeNoException();
		  reply.writeByteArray(_result1);
		  return true;

		case 5:
		  data.enforceInterface("com.android.cts.gms.car.ICarVendorExtension");
		  ParcelFileDescriptor _result2 = openClientInput(CarVendorExtensionClientStub.asInterface(data.readStrongBinder()));
		  reply.writeNoException();
		  // Writes a 1/0 presence flag before the descriptor, mirroring the proxy's readInt check.
		  if (_result2 != null)
		  {
		    reply.writeInt(1);
		    // With PARCELABLE_WRITE_RETURN_VALUE, ParcelFileDescriptor closes its descriptor in
		    // this process once it has been written.
		    _result2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
		  }
		  else
		  {
		    reply.writeInt(0);
		  }
		  return true;

		case 8:
		  data.enforceInterface("com.android.cts.gms.car.ICarVendorExtension");
		  ParcelFileDescriptor _result3 = openClientOutput(CarVendorExtensionClientStub.asInterface(data.readStrongBinder()));
		  reply.writeNoException();
		  // Uses the same presence-flag scheme as the input case.
		  if (_result3 != null)
		  {
		    reply.writeInt(1);
		    _result3.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
		  }
		  else
		  {
		    reply.writeInt(0);
		  }
		  return true;
		}
		// Codes not listed go to Binder's default handling, which deals with the few codes it
		// knows and returns false for the rest.
		return super.onTransact(code, data, reply, flags);
	}
}
