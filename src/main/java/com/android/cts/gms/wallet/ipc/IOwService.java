/*
 * Declares the binder calls a client makes to the wallet service. OwServiceStub decodes incoming
 * transactions and dispatches them to these methods, and WalletServiceClient obtains an
 * implementation through OwServiceStub.asInterface. No method returns a value. Results come back
 * later through the IWalletCallbacks argument, or through IWalletInternalServiceCallbacks for
 * getMaskedWalletInternal. notifyTransactionStatus, notifyReady and clearState take no callback at
 * all. Every method takes a Bundle of extra parameters, which may arrive as null.
 */
package com.android.cts.gms.wallet.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.wallet.CreateWalletObjectsRequest;
import com.android.cts.gms.wallet.FullWalletRequest;
import com.android.cts.gms.wallet.MaskedWalletRequest;
import com.android.cts.gms.wallet.NotifyTransactionStatusRequest;
import com.android.cts.gms.wallet.firstparty.GetInstrumentsRequest;

/**
 * Binder interface of the OW service.
 */
public interface IOwService extends IInterface {
	abstract void getAccountInfo(Bundle params, IWalletCallbacks callback)
			throws RemoteException;

	abstract void createWalletObjects(CreateWalletObjectsRequest request,
			Bundle params, IWalletCallbacks callback) throws RemoteException;

	abstract void getFullWallet(FullWalletRequest request, Bundle params,
			IWalletCallbacks callback) throws RemoteException;

	/**
	 * This is the only call whose results go to IWalletInternalServiceCallbacks instead of
	 * IWalletCallbacks.
	 */
	abstract void getMaskedWalletInternal(MaskedWalletRequest request,
			Bundle params, IWalletInternalServiceCallbacks callback)
			throws RemoteException;

	abstract void getMaskedWallet(MaskedWalletRequest request, Bundle params,
			IWalletCallbacks callback) throws RemoteException;

	abstract void notifyTransactionStatus(NotifyTransactionStatusRequest request,
			Bundle params) throws RemoteException;

	abstract void getInstruments(GetInstrumentsRequest request, Bundle params,
			IWalletCallbacks callback) throws RemoteException;

	abstract void sendRequestWithIds(String request, String queryParams,
			Bundle params, IWalletCallbacks callback) throws RemoteException;

	abstract void notifyReady(Bundle params) throws RemoteException;

	abstract void clearState(Bundle params) throws RemoteException;

	abstract void clearStateWithCallback(Bundle params,
			IWalletCallbacks callback) throws RemoteException;

}
