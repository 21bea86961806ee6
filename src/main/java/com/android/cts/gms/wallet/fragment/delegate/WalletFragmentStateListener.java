/*
 * Callback through which a remote side reports a wallet fragment's state, an error code and an
 * optional extras Bundle.
 */
package com.android.cts.gms.wallet.fragment.delegate;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface WalletFragmentStateListener extends IInterface
{
    public abstract void onStateChanged(int state, int errorCode, Bundle extras) throws RemoteException;
}
