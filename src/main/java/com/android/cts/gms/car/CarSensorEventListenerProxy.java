package com.android.cts.gms.car;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class CarSensorEventListenerProxy
implements CarSensorEventListener
{
	private IBinder remote;

	CarSensorEventListenerProxy(IBinder remote)
	{
		this.remote = remote;
	}

	@Override
	public final IBinder asBinder()
	{
		return this.remote;
	}

	@Override
	public final void onSensorChanged(CarSensorEvent event) throws RemoteException
	{
		Parcel data = Parcel.obtain();
		try
		{
			// Sent one-way with no reply parcel, so remote failures are never reported
			// back and the call does not block.
			data.writeInterfaceToken("com.android.cts.gms.car.ICarSensorEventListener");
			// The 1/0 presence marker must precede the event so the receiver knows whether a
			// payload follows.
			if (event != null)
			{
				data.writeInt(1);
				event.writeToParcel(data, 0);
			}
			else
				data.writeInt(0);

			this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
		}
		finally
		{
			data.recycle();
		}
	}
}
