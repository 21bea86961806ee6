package com.android.cts.gms.wallet.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.wallet.FullWallet;
import com.android.cts.gms.wallet.MaskedWallet;
import com.android.cts.gms.wallet.firstparty.GetInstrumentsResponse;

/**
 * Receiving side of IWalletCallbacks: reads each callback in the order WalletCallbacksProxy
 * writes it (status, the optional result, the optional bundle) and hands it on.
 */
public abstract class WalletCallbacksStub extends Binder implements IWalletCallbacks {

	static final String DESCRIPTOR = "com.android.cts.gms.wallet.internal.IWalletCallbacks";
	/**
	 * The codes are consecutive from FIRST_CALL_TRANSACTION. onTransact's range check takes
	 * onMaskedWallet as the lowest and onVerified as the highest, so a new code has to stay inside
	 * that range.
	 */
	static final int TRANSACTION_onMaskedWallet = IBinder.FIRST_CALL_TRANSACTION;
	static final int TRANSACTION_onFullWallet = IBinder.FIRST_CALL_TRANSACTION + 1;
	static final int TRANSACTION_onBooleanResult = IBinder.FIRST_CALL_TRANSACTION + 2;
	static final int TRANSACTION_onResult = IBinder.FIRST_CALL_TRANSACTION + 3;
	static final int TRANSACTION_onInstruments = IBinder.FIRST_CALL_TRANSACTION + 4;
	static final int TRANSACTION_onVerified = IBinder.FIRST_CALL_TRANSACTION + 5;

	public WalletCallbacksStub() {
		// Attaching lets queryLocalInterface return this object in its own process, so asInterface
		// skips the proxy there.
		this.attachInterface(this, DESCRIPTOR);
	}

	/**
	 * Null for a null binder, the object itself when it lives in this process, else a proxy.
	 */
	public static IWalletCallbacks asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		IInterface local = binder.queryLocalInterface(DESCRIPTOR);
		if (local instanceof IWalletCallbacks) {
			return (IWalletCallbacks) local;
		}
		return new WalletCallbacksProxy(binder);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	private static Object readOptional(Parcel data, Parcelable.Creator<?> creator) {
		// A nonzero flag means the object follows.
		return data.readInt() != 0 ? creator.createFromParcel(data) : null;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		if (code == IBinder.INTERFACE_TRANSACTION) {
			reply.writeString(DESCRIPTOR);
			return true;
		}
		// Codes outside this interface's range go to Binder's default handling.
		if (code < TRANSACTION_onMaskedWallet || code > TRANSACTION_onVerified) {
			return super.onTransact(code, data, reply, flags);
		}
		// Reads the interface token and throws SecurityException when it does not match.
		data.enforceInterface(DESCRIPTOR);
		switch (code) {
			case TRANSACTION_onMaskedWallet: {
				int status = data.readInt();
				// Each case reads in exactly the order WalletCallbacksProxy writes, so both sides
				// must change together.
				MaskedWallet wallet = (MaskedWallet) readOptional(data, MaskedWallet.CREATOR);
				onMaskedWallet(status, wallet, (Bundle) readOptional(data, Bundle.CREATOR));
				break;
			}
			case TRANSACTION_onFullWallet: {
				int status = data.readInt();
				FullWallet wallet = (FullWallet) readOptional(data, FullWallet.CREATOR);
				onFullWallet(status, wallet, (Bundle) readOptional(data, Bundle.CREATOR));
				break;
			}
			case TRANSACTION_onBooleanResult: {
				int status = data.readInt();
				boolean result = data.readInt() != 0;
				onBooleanResult(status, result, (Bundle) readOptional(data, Bundle.CREATOR));
				break;
			}
			case TRANSACTION_onResult: {
				int status = data.readInt();
				onResult(status, (Bundle) readOptional(data, Bundle.CREATOR));
				break;
			}
			case TRANSACTION_onInstruments: {
				Status status = (Status) readOptional(data, Status.CREATOR);
				GetInstrumentsResponse response =
						(GetInstrumentsResponse) readOptional(data, GetInstrumentsResponse.CREATOR);
				onInstruments(status, response, (Bundle) readOptional(data, Bundle.CREATOR));
				break;
			}
			// Only onVerified reaches this branch, because the range check above keeps out every
			// other code.
			default: {
				int status = data.readInt();
				boolean valid = data.readInt() != 0;
				onVerified(status, valid, (Bundle) readOptional(data, Bundle.CREATOR));
				break;
			}
		}
		// No reply is written, since the proxy sends every callback one-way.
		return true;
	}
}
