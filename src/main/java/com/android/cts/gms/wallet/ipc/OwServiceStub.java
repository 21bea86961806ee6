/*
 * Receives IOwService calls over binder and turns each incoming Parcel back into a method call on
 * the concrete subclass. A caller first turns a service binder into an IOwService with
 * asInterface, which hands back the local object when it lives in the same process and an
 * OwServiceProxy otherwise. On the receiving side, onTransact matches the transaction code, checks
 * the interface token, unpacks the arguments in a fixed order and invokes the abstract method. No
 * reply data is written for these calls, so results travel back only through the callback binder
 * that was unpacked.
 */
package com.android.cts.gms.wallet.ipc;

import android.os.Binder;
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
 * Subclasses supply the IOwService methods; this class supplies only the binder plumbing.
 */
public abstract class OwServiceStub extends Binder implements
		IOwService {

	/**
	 * Interface token checked by enforceInterface on every call and returned for
	 * INTERFACE_TRANSACTION. WalletServiceClient.getServiceDescriptor returns the same text, and
	 * the two must stay equal.
	 */
	private static final String DESCRIPTOR = "com.android.cts.gms.wallet.internal.IOwService";

	/**
	 * Wire codes for each call, counted from FIRST_CALL_TRANSACTION (value 1), so getMaskedWallet
	 * is 1 and clearStateWithCallback is 11. The sender must use the same numbers, and the order
	 * here differs from the interface's declaration order.
	 */
	static final int TRANSACTION_getMaskedWallet = IBinder.FIRST_CALL_TRANSACTION;
	static final int TRANSACTION_getFullWallet = IBinder.FIRST_CALL_TRANSACTION + 1;
	static final int TRANSACTION_sendRequestWithIds = IBinder.FIRST_CALL_TRANSACTION + 2;
	static final int TRANSACTION_notifyTransactionStatus = IBinder.FIRST_CALL_TRANSACTION + 3;
	static final int TRANSACTION_getAccountInfo = IBinder.FIRST_CALL_TRANSACTION + 4;
	static final int TRANSACTION_createWalletObjects = IBinder.FIRST_CALL_TRANSACTION + 5;
	static final int TRANSACTION_getMaskedWalletInternal = IBinder.FIRST_CALL_TRANSACTION + 6;
	static final int TRANSACTION_getInstruments = IBinder.FIRST_CALL_TRANSACTION + 7;
	static final int TRANSACTION_notifyReady = IBinder.FIRST_CALL_TRANSACTION + 8;
	static final int TRANSACTION_clearState = IBinder.FIRST_CALL_TRANSACTION + 9;
	static final int TRANSACTION_clearStateWithCallback = IBinder.FIRST_CALL_TRANSACTION + 10;

	public OwServiceStub() {
		// Registering this object under DESCRIPTOR lets queryLocalInterface find it, which is how
		// asInterface skips parceling for in-process callers.
		this.attachInterface(this, OwServiceStub.DESCRIPTOR);
	}

	public static IOwService asInterface(IBinder binder) {
		// A null binder yields a null service rather than a proxy.
		if (binder == null)
			return null;
		IInterface local = binder.queryLocalInterface(OwServiceStub.DESCRIPTOR);
		// A local object that is not an IOwService falls through to the proxy branch.
		if (local != null && local instanceof IOwService)
			return (IOwService) local;
		else
			return new OwServiceProxy(binder);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply,
			int flags) throws RemoteException {

		// Every case reads arguments in the order the sender wrote them. Each parcelable is
		// preceded by an int flag, where nonzero means the object follows and zero means null, and
		// callback binders, when present, come last. For example, getFullWallet with a request and
		// no params reads the token, 1, the FullWalletRequest, 0, then the callback binder, and
		// calls getFullWallet(request, null, callback).
		switch (code) {
			case TRANSACTION_getMaskedWallet: {
				// Throws if the parcel's leading token is not DESCRIPTOR, before any argument is
				// read.
				data.enforceInterface(OwServiceStub.DESCRIPTOR);
				MaskedWalletRequest maskedWalletRequest;
				if (data.readInt() != 0) {
					maskedWalletRequest = MaskedWalletRequest.CREATOR
							.createFromParcel(data);
				} else {
					maskedWalletRequest = null;
				}
				Bundle params;
				if (data.readInt() != 0) {
					params = Bundle.CREATOR.createFromParcel(data);
				} else {
					params = null;
				}
				IWalletCallbacks iWalletCallbacks = WalletCallbacksStub
						.asInterface(data.readStrongBinder());
				this.getMaskedWallet(maskedWalletRequest, params, iWalletCallbacks);
				return true;
			}
			case TRANSACTION_getFullWallet: {
				data.enforceInterface(OwServiceStub.DESCRIPTOR);
				FullWalletRequest request;
				if (data.readInt() != 0) {
					request = FullWalletRequest.CREATOR.createFromParcel(data);
				} else {
					request = null;
				}
				Bundle params;
				if (data.readInt() != 0) {
					params = Bundle.CREATOR.createFromParcel(data);
				} else {
					params = null;
				}
				IWalletCallbacks iWalletCallbacks = WalletCallbacksStub
						.asInterface(data.readStrongBinder());
				this.getFullWallet(request, params, iWalletCallbacks);
				return true;
			}
			case TRANSACTION_sendRequestWithIds: {
				data.enforceInterface(OwServiceStub.DESCRIPTOR);
				// The two strings carry no presence flag and are read straight from the parcel in
				// this order.
				String requestUrl = data.readString();
				String requestQuery = data.readString();
				Bundle params;
				if (data.readInt() != 0) {
					params = Bundle.CREATOR.createFromParcel(data);
				} else {
					params = null;
				}
				IWalletCallbacks iWalletCallbacks = WalletCallbacksStub
						.asInterface(data.readStrongBinder());
				this.sendRequestWithIds(requestUrl, requestQuery, params,
						iWalletCallbacks);
				return true;
			}
			case TRANSACTION_notifyTransactionStatus: {
				data.enforceInterface(OwServiceStub.DESCRIPTOR);
				NotifyTransactionStatusRequest request;
				if (data.readInt() != 0) {
					request = NotifyTransactionStatusRequest.CREATOR
							.createFromParcel(data);
				} else {
					request = null;
				}
				Bundle params;
				if (data.readInt() != 0) {
					params = Bundle.CREATOR.createFromParcel(data);
				} else {
					params = null;
				}
				// This call, notifyReady and clearState take no callback, so nothing goes back to
				// the caller.
				this.notifyTransactionStatus(request, params);
				return true;
			}
			case TRANSACTION_getAccountInfo: {
				data.enforceInterface(OwServiceStub.DESCRIPTOR);
				Bundle params;
				if (data.readInt() != 0) {
					params = Bundle.CREATOR.createFromParcel(data);
				} else {
					params = null;
				}
				IWalletCallbacks iWalletCallbacks = WalletCallbacksStub
						.asInterface(data.readStrongBinder());
				this.getAccountInfo(params, iWalletCallbacks);
				return true;
			}
			case TRANSACTION_createWalletObjects: {
				data.enforceInterface(OwServiceStub.DESCRIPTOR);
				CreateWalletObjectsRequest request;
				if (data.readInt() != 0) {
					request = CreateWalletObjectsRequest.CREATOR
							.createFromParcel(data);
				} else {
					request = null;
				}
				Bundle params;
				if (data.readInt() != 0) {
					params = Bundle.CREATOR.createFromParcel(data);
				} else {
					params = null;
				}
				IWalletCallbacks iWalletCallbacks = WalletCallbacksStub
						.asInterface(data.readStrongBinder());
				this.createWalletObjects(request, params, iWalletCallbacks);
				return true;
			}
			case TRANSACTION_getMaskedWalletInternal: {
				data.enforceInterface(OwServiceStub.DESCRIPTOR);
				MaskedWalletRequest request;
				if (data.readInt() != 0) {
					request = MaskedWalletRequest.CREATOR.createFromParcel(data);
				} else {
					request = null;
				}
				Bundle params;
				if (data.readInt() != 0) {
					params = Bundle.CREATOR.createFromParcel(data);
				} else {
					params = null;
				}
				// This callback is resolved inline instead of through a static asInterface. A null
				// binder stays null, an in-process IWalletInternalServiceCallbacks is used as is,
				// and any other binder is wrapped in WalletInternalServiceCallbacksProxy. The
				// queried name matches the descriptor of WalletInternalServiceCallbacksStub.
				IWalletInternalServiceCallbacks iWalletInternalServiceCallbacks = null;
				IBinder callbackBinder = data.readStrongBinder();
				if (callbackBinder != null) {
					IInterface local = callbackBinder.queryLocalInterface(
							"com.android.cts.gms.wallet.internal.IWalletInternalServiceCallbacks");
					iWalletInternalServiceCallbacks = local != null && local instanceof IWalletInternalServiceCallbacks
							? (IWalletInternalServiceCallbacks) local
							: new WalletInternalServiceCallbacksProxy(callbackBinder);
				}
				this.getMaskedWalletInternal(request, params,
						iWalletInternalServiceCallbacks);
				return true;
			}
			case TRANSACTION_getInstruments: {
				data.enforceInterface(OwServiceStub.DESCRIPTOR);
				GetInstrumentsRequest request;
				if (data.readInt() != 0) {
					request = GetInstrumentsRequest.CREATOR.createFromParcel(data);
				} else {
					request = null;
				}
				Bundle params;
				if (data.readInt() != 0) {
					params = Bundle.CREATOR.createFromParcel(data);
				} else {
					params = null;
				}
				IWalletCallbacks iWalletCallbacks = WalletCallbacksStub
						.asInterface(data.readStrongBinder());
				this.getInstruments(request, params, iWalletCallbacks);
				return true;
			}
			case TRANSACTION_notifyReady: {
				data.enforceInterface(OwServiceStub.DESCRIPTOR);
				Bundle params;
				if (data.readInt() != 0) {
					params = Bundle.CREATOR.createFromParcel(data);
				} else {
					params = null;
				}
				this.notifyReady(params);
				return true;
			}
			case TRANSACTION_clearState: {
				data.enforceInterface(OwServiceStub.DESCRIPTOR);
				Bundle params;
				if (data.readInt() != 0) {
					params = Bundle.CREATOR.createFromParcel(data);
				} else {
					params = null;
				}
				this.clearState(params);
				return true;
			}
			case TRANSACTION_clearStateWithCallback: {
				data.enforceInterface(OwServiceStub.DESCRIPTOR);
				Bundle params;
				if (data.readInt() != 0) {
					params = Bundle.CREATOR.createFromParcel(data);
				} else {
					params = null;
				}
				IWalletCallbacks iWalletCallbacks = WalletCallbacksStub
						.asInterface(data.readStrongBinder());
				this.clearStateWithCallback(params, iWalletCallbacks);
				return true;
			}
			case IBinder.INTERFACE_TRANSACTION: {
				// Answers the standard interface-name query with DESCRIPTOR.
				reply.writeString(OwServiceStub.DESCRIPTOR);
				return true;
			}
		}
		// Codes not handled above go to Binder.onTransact, which handles the remaining system
		// codes and returns false for unknown ones.
		return super.onTransact(code, data, reply, flags);
	}
}
