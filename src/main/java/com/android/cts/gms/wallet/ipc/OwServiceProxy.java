package com.android.cts.gms.wallet.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.wallet.CreateWalletObjectsRequest;
import com.android.cts.gms.wallet.FullWalletRequest;
import com.android.cts.gms.wallet.MaskedWalletRequest;
import com.android.cts.gms.wallet.NotifyTransactionStatusRequest;
import com.android.cts.gms.wallet.firstparty.GetInstrumentsRequest;

/**
 * Client side of IOwService: every call is one-way (results come back through the callbacks),
 * written in the order OwServiceStub reads it.
 */
final class OwServiceProxy implements IOwService {

	private static final String DESCRIPTOR = "com.android.cts.gms.wallet.internal.IOwService";
	private final IBinder remote;

	OwServiceProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	/**
	 * Every call opens with the interface token that the receiving side checks.
	 */
	private Parcel begin() {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(DESCRIPTOR);
		return data;
	}

	/** Ends a call that takes a callback with its binder (null for none). */
	private void send(int code, Parcel data, IInterface callback) throws RemoteException {
		// The callback binder is written last, after the call's own arguments. A null binder
		// stands for no callback, and the reader must take it last as well.
		data.writeStrongBinder(callback != null ? callback.asBinder() : null);
		send(code, data);
	}

	private void send(int code, Parcel data) throws RemoteException {
		try {
			// FLAG_ONEWAY with no reply parcel: transact returns without waiting, and no exception
			// from the remote side comes back. Only data needs recycling.
			remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
		} finally {
			// Recycled even when transact throws.
			data.recycle();
		}
	}

	@Override
	public void getMaskedWallet(MaskedWalletRequest request, Bundle params,
			IWalletCallbacks callback) throws RemoteException {
		Parcel data = begin();
		// Request, then params, each behind a presence flag. The same order holds for every call
		// here.
		WalletCallbacksProxy.writeOptional(data, request);
		WalletCallbacksProxy.writeOptional(data, params);
		send(OwServiceStub.TRANSACTION_getMaskedWallet, data, callback);
	}

	@Override
	public void getFullWallet(FullWalletRequest request, Bundle params,
			IWalletCallbacks callback) throws RemoteException {
		Parcel data = begin();
		WalletCallbacksProxy.writeOptional(data, request);
		WalletCallbacksProxy.writeOptional(data, params);
		send(OwServiceStub.TRANSACTION_getFullWallet, data, callback);
	}

	@Override
	public void sendRequestWithIds(String request, String queryParams, Bundle params,
			IWalletCallbacks callback) throws RemoteException {
		Parcel data = begin();
		// The strings are written directly, with no presence flag.
		data.writeString(request);
		data.writeString(queryParams);
		WalletCallbacksProxy.writeOptional(data, params);
		send(OwServiceStub.TRANSACTION_sendRequestWithIds, data, callback);
	}

	@Override
	public void notifyTransactionStatus(NotifyTransactionStatusRequest request, Bundle params)
			throws RemoteException {
		Parcel data = begin();
		WalletCallbacksProxy.writeOptional(data, request);
		WalletCallbacksProxy.writeOptional(data, params);
		// This call takes no callback, so nothing follows params. notifyReady and clearState are
		// the same.
		send(OwServiceStub.TRANSACTION_notifyTransactionStatus, data);
	}

	@Override
	public void getAccountInfo(Bundle params, IWalletCallbacks callback)
			throws RemoteException {
		Parcel data = begin();
		WalletCallbacksProxy.writeOptional(data, params);
		send(OwServiceStub.TRANSACTION_getAccountInfo, data, callback);
	}

	@Override
	public void createWalletObjects(CreateWalletObjectsRequest request, Bundle params,
			IWalletCallbacks callback) throws RemoteException {
		Parcel data = begin();
		WalletCallbacksProxy.writeOptional(data, request);
		WalletCallbacksProxy.writeOptional(data, params);
		send(OwServiceStub.TRANSACTION_createWalletObjects, data, callback);
	}

	@Override
	public void getMaskedWalletInternal(MaskedWalletRequest request, Bundle params,
			IWalletInternalServiceCallbacks callback) throws RemoteException {
		Parcel data = begin();
		WalletCallbacksProxy.writeOptional(data, request);
		WalletCallbacksProxy.writeOptional(data, params);
		send(OwServiceStub.TRANSACTION_getMaskedWalletInternal, data, callback);
	}

	@Override
	public void getInstruments(GetInstrumentsRequest request, Bundle params,
			IWalletCallbacks callback) throws RemoteException {
		Parcel data = begin();
		WalletCallbacksProxy.writeOptional(data, request);
		WalletCallbacksProxy.writeOptional(data, params);
		send(OwServiceStub.TRANSACTION_getInstruments, data, callback);
	}

	@Override
	public void notifyReady(Bundle params) throws RemoteException {
		Parcel data = begin();
		WalletCallbacksProxy.writeOptional(data, params);
		send(OwServiceStub.TRANSACTION_notifyReady, data);
	}

	@Override
	public void clearState(Bundle params) throws RemoteException {
		Parcel data = begin();
		WalletCallbacksProxy.writeOptional(data, params);
		send(OwServiceStub.TRANSACTION_clearState, data);
	}

	@Override
	public void clearStateWithCallback(Bundle params, IWalletCallbacks callback)
			throws RemoteException {
		Parcel data = begin();
		WalletCallbacksProxy.writeOptional(data, params);
		send(OwServiceStub.TRANSACTION_clearStateWithCallback, data, callback);
	}
}
