package com.android.cts.gms.car;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy for client callbacks; all three calls are one-way, so they return without waiting
 * and remote errors are not seen.
 */
final class CarVendorExtensionClientProxy
implements CarVendorExtensionClient
{
	private IBinder remote;

	CarVendorExtensionClientProxy(IBinder remote)
	{
		this.remote = remote;
	}

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}

	@Override
	public final void onStateChanged(int state) throws RemoteException
	{
		// The parcel comes from a pool and is handed back in finally, even when transact throws.
		Parcel data = Parcel.obtain();
		try
		{
			data.writeInterfaceToken("com.android.cts.gms.car.ICarVendorExtensionClient");
			data.writeInt(state);
			this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
		}
		finally
		{
			data.recycle();
		}
	}

	@Override
	public final void onStarted() throws RemoteException
	{
		Parcel data = Parcel.obtain();
		try
		{
		  data.writeInterfaceToken("com.android.cts.gms.car.ICarVendorExtensionClient");
		  this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
		}
		finally
		{
		  data.recycle();
		}
	}

	@Override
	public final void onStopped() throws RemoteException
	{
		Parcel data = Parcel.obtain();
		try
		{
			data.writeInterfaceToken("com.android.cts.gms.car.ICarVendorExtensionClient");
			this.remote.transact(3, data, null, IBinder.FLAG_ONEWAY);
		}
		finally
		{
			data.recycle();
		}
	}
}
