/*
 * Carries results back from IOwService calls, which return nothing themselves. Every method but
 * onInstruments reports an int status code along with its result and a Bundle of extra values.
 */
package com.android.cts.gms.wallet.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.wallet.FullWallet;
import com.android.cts.gms.wallet.MaskedWallet;
import com.android.cts.gms.wallet.firstparty.GetInstrumentsResponse;

/**
 * Callback object for requesting wallet data.
 */
public interface IWalletCallbacks extends IInterface {

	abstract void onFullWallet(int statusCode, FullWallet wallet, Bundle params)
			throws RemoteException;

	/**
	 * Reports its outcome as a Status object rather than the int code the other callbacks use.
	 */
	abstract void onInstruments(Status status,
			GetInstrumentsResponse instruments, Bundle params)
			throws RemoteException;

	abstract void onMaskedWallet(int statusCode, MaskedWallet wallet, Bundle params)
			throws RemoteException;

	abstract void onBooleanResult(int statusCode, boolean result, Bundle params)
			throws RemoteException;

	abstract void onResult(int statusCode, Bundle params)
			throws RemoteException;

	abstract void onVerified(int statusCode, boolean isValid, Bundle params)
			throws RemoteException;

}
