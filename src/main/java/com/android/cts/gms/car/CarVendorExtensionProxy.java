/*
 * Caller-side implementation of CarVendorExtension that turns each method into a blocking Binder
 * transaction. Every call writes the interface token, then the client's binder (or null when the
 * client is null), then any int argument. The reply is read in the order CarVendorExtensionStub
 * writes it: the exception header first, then the result. The codes are 1 add, 2 remove, 3 name, 4
 * data, 5 input, 6 state, 7 priority, 8 output and 9 flags. Changing a code on one side needs the
 * same change in the stub.
 */
package com.android.cts.gms.car;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

final class CarVendorExtensionProxy
implements CarVendorExtension
{
	/**
	 * Binder of the extension service; every transaction in this class goes through it.
	 */
	private IBinder remote;

	CarVendorExtensionProxy(IBinder remote)
	{
		this.remote = remote;
	}

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}

	@Override
	public final boolean addClient(CarVendorExtensionClient client) throws RemoteException
	{
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		
		boolean result = false;
		try
		{
			data.writeInterfaceToken("com.android.cts.gms.car.ICarVendorExtension");
			// The client is sent as its binder, and the stub rebuilds an interface from it with
			// CarVendorExtensionClientStub.asInterface.
			data.writeStrongBinder(client != null ? client.asBinder() : null);

			this.remote.transact(1, data, reply, 0);
			// readException rethrows an exception written by the service before any result is
			// read, so a failed call never returns a value taken from an error reply.
			reply.readException();
			// Any nonzero int counts as true; the stub writes 1 or 0.
			result = reply.readInt() != 0;
		}
		finally
		{
		  // Both pooled parcels are recycled in finally, reply first, even if transact or
		  // readException throws.
		  reply.recycle();
		  data.recycle();
		}
		return result;
	}

	@Override
	public final void removeClient(CarVendorExtensionClient client) throws RemoteException
	{
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try
		{
			data.writeInterfaceToken("com.android.cts.gms.car.ICarVendorExtension");
			data.writeStrongBinder(client != null ? client.asBinder() : null);
			this.remote.transact(2, data, reply, 0);
			reply.readException();
		}
		finally
		{
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final void setClientState(CarVendorExtensionClient client, int state) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try
		{
		  data.writeInterfaceToken("com.android.cts.gms.car.ICarVendorExtension");
		  data.writeStrongBinder(client != null ? client.asBinder() : null);
		  // The int follows the binder, which matches the stub's read order: readStrongBinder,
		  // then readInt.
		  data.writeInt(state);
		  this.remote.transact(6, data, reply, 0);
		  reply.readException();
		}
		finally
		{
		  reply.recycle();
		  data.recycle();
		}
	}

	@Override
	public final void setClientPriority(CarVendorExtensionClient client, int priority) throws RemoteException
	{
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try
		{
		  data.writeInterfaceToken("com.android.cts.gms.car.ICarVendorExtension");
		  data.writeStrongBinder(client != null ? client.asBinder() : null);
		  data.writeInt(priority);
		  this.remote.transact(7, data, reply, 0);
		  reply.readException();
		}
		finally
		{
		  reply.recycle();
		  data.recycle();
		}
	}

	@Override
	public final void setClientFlags(CarVendorExtensionClient client, int flags) throws RemoteException
	{
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try
		{
		  data.writeInterfaceToken("com.android.cts.gms.car.ICarVendorExtension");
		  data.writeStrongBinder(client != null ? client.asBinder() : null);
		  data.writeInt(flags);
		  this.remote.transact(9, data, reply, 0);
		  reply.readException();
		}
		finally
		{
		  reply.recycle();
		  data.recycle();
		}
	}

	@Override
	public final String getClientName(CarVendorExtensionClient client) throws RemoteException
	{
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
	    String result = null;
		try
		{
		  data.writeInterfaceToken("com.android.cts.gms.car.ICarVendorExtension");
		  data.writeStrongBinder(client != null ? client.asBinder() : null);
		  this.remote.transact(3, data, reply, 0);
		  reply.readException();
		  // The result is null if the service wrote a null string.
		  result = reply.readString();
		}
		finally
		{
		  reply.recycle();
		  data.recycle();
		}
		return result;
	}

	@Override
	public final byte[] getClientData(CarVendorExtensionClient client) throws RemoteException
	{
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		byte[] result = null;
		try
		{
		  data.writeInterfaceToken("com.android.cts.gms.car.ICarVendorExtension");
		  data.writeStrongBinder(client != null ? client.asBinder() : null);
		  this.remote.transact(4, data, reply, 0);
		  reply.readException();
		  // createByteArray yields null when the stub wrote a null array.
		  result = reply.createByteArray();
		}
		finally
		{
		  reply.recycle();
		  data.recycle();
		}
		return result;
	}

	@Override
	public final ParcelFileDescriptor openClientInput(CarVendorExtensionClient client) throws RemoteException
	{
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		ParcelFileDescriptor result = null;
		try
		{
			data.writeInterfaceToken("com.android.cts.gms.car.ICarVendorExtension");
			data.writeStrongBinder(client != null ? client.asBinder() : null);
			this.remote.transact(5, data, reply, 0);
			reply.readException();
			// A leading 0 means the service returned no descriptor, and the method returns null. A
			// 1 means a descriptor follows.
			if (reply.readInt() != 0)
				result = ParcelFileDescriptor.CREATOR.createFromParcel(reply);
		}
		finally
		{
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	@Override
	public final ParcelFileDescriptor openClientOutput(CarVendorExtensionClient client) throws RemoteException
	{
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		ParcelFileDescriptor result = null;
		try
		{
		  data.writeInterfaceToken("com.android.cts.gms.car.ICarVendorExtension");
		  data.writeStrongBinder(client != null ? client.asBinder() : null);
		  this.remote.transact(8, data, reply, 0);
		  reply.readException();
		  if (reply.readInt() != 0)
			  result = ParcelFileDescriptor.CREATOR.createFromParcel(reply);
		}
		finally
		{
		  reply.recycle();
		  data.recycle();
		}
		return result;
	}
}
