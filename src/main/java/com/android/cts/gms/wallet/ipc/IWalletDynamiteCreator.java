/*
 * Factory interface that WalletDynamiteCreatorStub serves over binder to build a wallet fragment
 * delegate from a wrapped context, a wrapped fragment, options and a state listener.
 */
package com.android.cts.gms.wallet.ipc;

import android.os.IInterface;

import com.android.cts.gms.wallet.fragment.WalletFragmentOptions;
import com.android.cts.gms.wallet.fragment.delegate.WalletFragmentDelegate;
import com.android.cts.gms.wallet.fragment.delegate.WalletFragmentStateListener;
import com.android.cts.gms.wrapper.IFragmentWrapper;
import com.android.cts.gms.wrapper.IObjectWrapper;

/**
 * Creates the delegate of a wallet fragment.
 */
public interface IWalletDynamiteCreator extends IInterface {
	/**
	 * Must not return null, because the stub calls asBinder on the result.
	 */
	abstract WalletFragmentDelegate createWalletFragmentDelegate(
			IObjectWrapper context, IFragmentWrapper fragment,
			WalletFragmentOptions options, WalletFragmentStateListener callback);
}
