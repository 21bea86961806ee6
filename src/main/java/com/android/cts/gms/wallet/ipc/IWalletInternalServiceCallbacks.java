/*
 * Single-method callback that getMaskedWalletInternal reports to, passing a status code, the
 * request code and extra values.
 */
package com.android.cts.gms.wallet.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback object for requesting wallet data.
 */
public interface IWalletInternalServiceCallbacks extends IInterface {
	abstract void onCallbackResult(int statusCode, int requestCode, Bundle params)
			throws RemoteException;
}
