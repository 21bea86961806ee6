/*
 * Client side of the service interface: it packs the callbacks binder and the event into
 * transaction 1 and sends it one-way.
 */
package com.android.cts.gms.clearcut.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.clearcut.LogEventParcelable;

final class ClearcutServiceProxy implements ClearcutService {
	private IBinder remote;

	ClearcutServiceProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public final IBinder asBinder() {
		return remote;
	}

	@Override
	public final void logEvent(ClearcutCallbacks callbacks, LogEventParcelable event) throws RemoteException {
		IBinder iBinder = null;
		Parcel parcel = Parcel.obtain();
		try {
			parcel.writeInterfaceToken("com.android.cts.gms.clearcut.internal.IClearcutLoggerService");
			if (callbacks != null) {
				iBinder = callbacks.asBinder();
			}
			// A null binder is written when there are no callbacks, and the stub maps it back to
			// null.
			parcel.writeStrongBinder(iBinder);
			if (event != null) {
				parcel.writeInt(1);
				event.writeToParcel(parcel, 0);
			} else {
				parcel.writeInt(0);
			}
			// FLAG_ONEWAY returns without waiting, so the outcome only comes back through the
			// callbacks.
			remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
		} finally {
			parcel.recycle();
		}
	}
}
