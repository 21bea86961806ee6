/*
 * Client half of the listener binder: onMessage writes the descriptor token and the string into
 * pooled Parcels, transacts with the remote binder using DebugListenerStub's code, then checks the
 * reply.
 */
package com.android.cts.gms.contextmanager.debug;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/* package */final class DebugListenerProxy implements DebugListener {
	private IBinder remote;

	DebugListenerProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public final IBinder asBinder() {
		return remote;
	}

	public final void onMessage(String jsonString) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();

		try {
			data.writeInterfaceToken("com.android.cts.gms.contextmanager.debug.IDebugListener");
			data.writeString(jsonString);
			// Flag 0 makes this a blocking call that returns only after the receiving side has
			// replied.
			remote.transact(DebugListenerStub.TRANSACTION_onMessage, data,
					reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}
}
