/*
 * Service side of the logging interface. asInterface picks a local object or a proxy for a binder,
 * and onTransact decodes transaction 1 into a logEvent call on the subclass. The decode order of
 * callbacks binder, presence flag and then event matches what ClearcutServiceProxy writes, so
 * changing one side requires changing the other.
 */
package com.android.cts.gms.clearcut.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.clearcut.LogEventParcelable;
import com.android.cts.gms.clearcut.LogEventParcelableCreator;

public abstract class ClearcutServiceStub extends Binder implements ClearcutService {
	public ClearcutServiceStub() {
		attachInterface(this, "com.android.cts.gms.clearcut.internal.IClearcutLoggerService");
	}

	public static ClearcutService asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		// queryLocalInterface finds an object only when the binder lives in this process, which
		// lets same-process callers skip marshalling.
		IInterface iInterface = binder.queryLocalInterface("com.android.cts.gms.clearcut.internal.IClearcutLoggerService");
		if (iInterface != null && (iInterface instanceof ClearcutService)) {
			return (ClearcutService) iInterface;
		}
		return new ClearcutServiceProxy(binder);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		LogEventParcelable logEventParcelable = null;
		switch (code) {
			case 1:
				data.enforceInterface("com.android.cts.gms.clearcut.internal.IClearcutLoggerService");
				ClearcutCallbacks callbacks;
				IBinder binder = data.readStrongBinder();
				if (binder == null) {
					callbacks = null;
				} else {
					// A callbacks binder from this process is used directly; a remote one is
					// wrapped in a proxy that sends onResult as a transaction.
					final IInterface iInterface = binder.queryLocalInterface("com.android.cts.gms.clearcut.internal.IClearcutLoggerCallbacks");
					if ((iInterface != null) && (iInterface instanceof ClearcutCallbacks)) {
						callbacks = (ClearcutCallbacks)iInterface;
					} else {
						callbacks = new ClearcutCallbacksProxy(binder);
					}
				}
				// A 0 flag leaves the event null.
				if (data.readInt() != 0) {
					logEventParcelable = LogEventParcelableCreator.readFromParcel(data);
				}
				logEvent(callbacks, logEventParcelable);
				return true;
			case INTERFACE_TRANSACTION:
				reply.writeString("com.android.cts.gms.clearcut.internal.IClearcutLoggerService");
				return true;
		}

		return super.onTransact(code, data, reply, flags);
	}
}
