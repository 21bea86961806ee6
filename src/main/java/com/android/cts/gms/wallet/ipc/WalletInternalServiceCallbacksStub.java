/*
 * Binder receiver for IWalletInternalServiceCallbacks. It reads a status code, a request code and
 * a flag-prefixed Bundle, passes them to onCallbackResult, and then writes a no-exception marker
 * so a caller waiting on the reply sees the call succeed.
 */
package com.android.cts.gms.wallet.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class WalletInternalServiceCallbacksStub extends Binder implements
		IWalletInternalServiceCallbacks {

	/**
	 * Must equal the name OwServiceStub queries when resolving the getMaskedWalletInternal
	 * callback, or an in-process callback would be wrapped in a proxy.
	 */
	private static final String DESCRIPTOR = "com.android.cts.gms.wallet.internal.IWalletInternalServiceCallbacks";
	static final int TRANSACTION_onCallbackResult = IBinder.FIRST_CALL_TRANSACTION;

	public WalletInternalServiceCallbacksStub() {
		this.attachInterface(this, DESCRIPTOR);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply,
			int flags) throws RemoteException {
		switch (code) {
			case TRANSACTION_onCallbackResult: {
				data.enforceInterface(DESCRIPTOR);
				int statusCode = data.readInt();
				int requestCode = data.readInt();
				Bundle params;
				if (data.readInt() != 0) {
					params = Bundle.CREATOR.createFromParcel(data);
				} else {
					params = null;
				}
				this.onCallbackResult(statusCode, requestCode, params);
				reply.writeNoException();
				return true;
			}
			case IBinder.INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
		}
		return super.onTransact(code, data, reply, flags);
	}
}
