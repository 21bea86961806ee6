/*
 * Binder receiver for IWalletDynamiteCreator. onTransact unpacks a context wrapper, a fragment
 * wrapper, optional fragment options and an optional state listener, then asks the subclass for a
 * WalletFragmentDelegate and writes that delegate's binder into the reply. The interface name is
 * spelled out as a literal in the constructor, the token check and the name query, and all three
 * must match.
 */
package com.android.cts.gms.wallet.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.wallet.fragment.WalletFragmentOptions;
import com.android.cts.gms.wallet.fragment.delegate.WalletFragmentDelegate;
import com.android.cts.gms.wallet.fragment.delegate.WalletFragmentStateListener;
import com.android.cts.gms.wallet.fragment.delegate.WalletFragmentStateListenerProxy;
import com.android.cts.gms.wrapper.FragmentWrapperStub;
import com.android.cts.gms.wrapper.IFragmentWrapper;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper;

public abstract class WalletDynamiteCreatorStub extends Binder implements
		IWalletDynamiteCreator {

	/**
	 * The only call, with code FIRST_CALL_TRANSACTION (1).
	 */
	static final int TRANSACTION_createWalletFragmentDelegate = IBinder.FIRST_CALL_TRANSACTION;

	public WalletDynamiteCreatorStub() {
		this.attachInterface(this, "com.android.cts.gms.wallet.internal.IWalletDynamiteCreator");
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
			case TRANSACTION_createWalletFragmentDelegate: {
				data.enforceInterface("com.android.cts.gms.wallet.internal.IWalletDynamiteCreator");
				// The two wrappers come first as binders, then the flag-prefixed options, then the
				// listener binder; the sender must write them in that order.
				IObjectWrapper context = ObjectWrapper.asInterface(data.readStrongBinder());
				IFragmentWrapper fragment = FragmentWrapperStub.asInterface(data.readStrongBinder());
				WalletFragmentOptions options;
				if (data.readInt() != 0) {
					options = WalletFragmentOptions.CREATOR.createFromParcel(data);
				} else {
					options = null;
				}
				// Resolved the same way as the internal callback in OwServiceStub: null stays
				// null, an in-process listener is used directly, and anything else gets a
				// WalletFragmentStateListenerProxy.
				WalletFragmentStateListener callbackStub = null;
				IBinder callbackBinder = data.readStrongBinder();
				if (callbackBinder != null) {
					IInterface local = callbackBinder.queryLocalInterface(
							"com.android.cts.gms.wallet.fragment.internal.IWalletFragmentStateListener");
					callbackStub = local != null && local instanceof WalletFragmentStateListener
							? (WalletFragmentStateListener) local
							: new WalletFragmentStateListenerProxy(callbackBinder);
				}
				WalletFragmentDelegate result = this.createWalletFragmentDelegate(context,
						fragment, options, callbackStub);
				// Unlike OwServiceStub, this call answers with a no-exception marker followed by
				// the delegate's binder, so the subclass must return a non-null delegate.
				reply.writeNoException();
				reply.writeStrongBinder(result.asBinder());
				return true;
			}
			case IBinder.INTERFACE_TRANSACTION: {
				reply.writeString("com.android.cts.gms.wallet.internal.IWalletDynamiteCreator");
				return true;
			}
		}
		return super.onTransact(code, data, reply, flags);
	}

}
