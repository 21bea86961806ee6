package com.android.cts.gms.wallet.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.wallet.FullWallet;
import com.android.cts.gms.wallet.MaskedWallet;
import com.android.cts.gms.wallet.firstparty.GetInstrumentsResponse;

/**
 * Sending side of IWalletCallbacks: each callback is one-way, written in the order
 * WalletCallbacksStub reads it.
 */
final class WalletCallbacksProxy implements IWalletCallbacks {

	private final IBinder remote;

	WalletCallbacksProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	/** A presence flag, then the object when there is one. */
	static void writeOptional(Parcel data, Parcelable value) {
		// Null writes the flag 0 alone. Otherwise the flag 1 is followed by the object's own
		// fields. readOptional in WalletCallbacksStub reads this same format.
		if (value == null) {
			data.writeInt(0);
		} else {
			data.writeInt(1);
			value.writeToParcel(data, 0);
		}
	}

	private Parcel begin() {
		Parcel data = Parcel.obtain();
		// The token comes from the stub's DESCRIPTOR, so both sides share one constant.
		data.writeInterfaceToken(WalletCallbacksStub.DESCRIPTOR);
		return data;
	}

	private void send(int code, Parcel data) throws RemoteException {
		try {
			// One-way: this returns without waiting for the receiver, and no reply or exception
			// comes back.
			remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}

	@Override
	public void onMaskedWallet(int statusCode, MaskedWallet wallet, Bundle params)
			throws RemoteException {
		Parcel data = begin();
		data.writeInt(statusCode);
		writeOptional(data, wallet);
		writeOptional(data, params);
		send(WalletCallbacksStub.TRANSACTION_onMaskedWallet, data);
	}

	@Override
	public void onFullWallet(int statusCode, FullWallet wallet, Bundle params)
			throws RemoteException {
		Parcel data = begin();
		data.writeInt(statusCode);
		writeOptional(data, wallet);
		writeOptional(data, params);
		send(WalletCallbacksStub.TRANSACTION_onFullWallet, data);
	}

	@Override
	public void onBooleanResult(int statusCode, boolean result, Bundle params)
			throws RemoteException {
		Parcel data = begin();
		data.writeInt(statusCode);
		// The boolean travels as an int, 1 or 0. The stub reads any nonzero value as true.
		data.writeInt(result ? 1 : 0);
		writeOptional(data, params);
		send(WalletCallbacksStub.TRANSACTION_onBooleanResult, data);
	}

	@Override
	public void onResult(int statusCode, Bundle params) throws RemoteException {
		Parcel data = begin();
		data.writeInt(statusCode);
		writeOptional(data, params);
		send(WalletCallbacksStub.TRANSACTION_onResult, data);
	}

	@Override
	public void onInstruments(Status status, GetInstrumentsResponse instruments, Bundle params)
			throws RemoteException {
		Parcel data = begin();
		// This callback has no int status. The Status object goes first, behind its own presence
		// flag.
		writeOptional(data, status);
		writeOptional(data, instruments);
		writeOptional(data, params);
		send(WalletCallbacksStub.TRANSACTION_onInstruments, data);
	}

	@Override
	public void onVerified(int statusCode, boolean isValid, Bundle params)
			throws RemoteException {
		Parcel data = begin();
		data.writeInt(statusCode);
		data.writeInt(isValid ? 1 : 0);
		writeOptional(data, params);
		send(WalletCallbacksStub.TRANSACTION_onVerified, data);
	}
}
