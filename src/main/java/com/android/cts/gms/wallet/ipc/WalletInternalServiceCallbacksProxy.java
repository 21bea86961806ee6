package com.android.cts.gms.wallet.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of IWalletInternalServiceCallbacks: writes a call in the order
 * WalletInternalServiceCallbacksStub reads it.
 */
final class WalletInternalServiceCallbacksProxy implements IWalletInternalServiceCallbacks {

	private final IBinder remote;

	WalletInternalServiceCallbacksProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	@Override
	public void onCallbackResult(int statusCode, int requestCode, Bundle params)
			throws RemoteException {
		Parcel data = Parcel.obtain();
		// Unlike the wallet callbacks, this call is synchronous: it waits for a reply, and
		// readException rethrows a remote exception.
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(
					"com.android.cts.gms.wallet.internal.IWalletInternalServiceCallbacks");
			data.writeInt(statusCode);
			data.writeInt(requestCode);
			// Uses the same presence-flag format as WalletCallbacksProxy.
			WalletCallbacksProxy.writeOptional(data, params);
			remote.transact(WalletInternalServiceCallbacksStub.TRANSACTION_onCallbackResult, data,
					reply, 0);
			reply.readException();
		} finally {
			// Both parcels are recycled even when the call throws.
			reply.recycle();
			data.recycle();
		}
	}
}
