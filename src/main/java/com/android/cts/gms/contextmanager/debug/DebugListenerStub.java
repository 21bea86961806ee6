/*
 * Server half of the listener binder: a subclass implements onMessage, onTransact unpacks incoming
 * Parcels into that call, and asInterface gives callers either the local object or a
 * DebugListenerProxy, or null for a null binder. The descriptor string and TRANSACTION_onMessage
 * must match what DebugListenerProxy writes.
 */
package com.android.cts.gms.contextmanager.debug;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class DebugListenerStub extends Binder implements
		DebugListener {

	/**
	 * Cast an IBinder object into an
	 * com.android.cts.gms.contextmanager.debug.DebugListener interface,
	 * generating a proxy if needed.
	 */
	public static DebugListener asInterface(IBinder obj) {
		if ((obj == null)) {
			return null;
		}

		IInterface iin = obj
				.queryLocalInterface("com.android.cts.gms.contextmanager.debug.IDebugListener");

		// A non-null local interface means the binder lives in this process, so calls go straight
		// to the object with no Parcel round trip.
		if (((iin != null) && (iin instanceof DebugListener))) {
			return ((DebugListener) iin);
		}

		return new DebugListenerProxy(obj);
	}

	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {

		switch (code) {
		case INTERFACE_TRANSACTION: {
			reply.writeString("com.android.cts.gms.contextmanager.debug.IDebugListener");
			return true;
		}

		case TRANSACTION_onMessage: {
			data.enforceInterface("com.android.cts.gms.contextmanager.debug.IDebugListener");
			String jsonString = data.readString();
			onMessage(jsonString);
			reply.writeNoException();
			return true;
		}

		}
		return super.onTransact(code, data, reply, flags);
	}

	static final int TRANSACTION_onMessage = 1;
}
