/*
 * Server side of the system update binder interface, which a service subclasses to supply the six
 * methods. onTransact maps incoming transaction codes to those methods and writes their results
 * into the reply parcel. asInterface gives callers the local object when the binder lives in the
 * same process, and otherwise a SystemUpdateServiceProxy around the binder. Both sides must use
 * the same descriptor string, because every handled call checks it with enforceInterface.
 */
package com.android.cts.gms.update;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SystemUpdateServiceStub extends Binder implements
		SystemUpdateServiceInterface {
	public SystemUpdateServiceStub() {
		// Registers this object under the descriptor, so queryLocalInterface on this binder
		// returns it.
		attachInterface(this, "com.android.cts.gms.update.ISystemUpdateService");
	}

	public static SystemUpdateServiceInterface asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		// A local object under this descriptor means the call stays in-process with no parceling.
		IInterface local = binder.queryLocalInterface("com.android.cts.gms.update.ISystemUpdateService");
		if (local != null && local instanceof SystemUpdateServiceInterface) {
			return (SystemUpdateServiceInterface) local;
		}
		return new SystemUpdateServiceProxy(binder);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data,
			Parcel reply, int flags)
			throws RemoteException {
		switch (code) {
		default:
			// Unrecognised codes go to Binder's default handling.
			return super.onTransact(code, data, reply,
					flags);
		// Answers with the descriptor.
		case INTERFACE_TRANSACTION:
			reply.writeString("com.android.cts.gms.update.ISystemUpdateService");
			return true;
		// Codes: 2 getState, 3 getRetryTime, 4 getProgress, 5 cancel, 6 start, 7 getErrorCode; the
		// proxy must send the same numbers.
		case 2:
			data.enforceInterface("com.android.cts.gms.update.ISystemUpdateService");
			int state = getState();
			// The no-exception marker goes before any result, because the caller reads the
			// exception status first.
			reply.writeNoException();
			reply.writeInt(state);
			return true;
		case 3:
			data.enforceInterface("com.android.cts.gms.update.ISystemUpdateService");
			long l = getRetryTime();
			reply.writeNoException();
			reply.writeLong(l);
			return true;
		case 4:
			data.enforceInterface("com.android.cts.gms.update.ISystemUpdateService");
			int i = getProgress();
			reply.writeNoException();
			reply.writeInt(i);
			return true;
		case 5:
			data.enforceInterface("com.android.cts.gms.update.ISystemUpdateService");
			cancel();
			reply.writeNoException();
			return true;
		case 6:
			data.enforceInterface("com.android.cts.gms.update.ISystemUpdateService");
			start();
			reply.writeNoException();
			return true;
		case 7:
			data.enforceInterface("com.android.cts.gms.update.ISystemUpdateService");
			int errorCode = getErrorCode();
			reply.writeNoException();
			reply.writeInt(errorCode);
			return true;
		}
	}
}
