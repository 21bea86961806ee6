/*
 * Remote operations of the context manager service: writing batches, querying and subscribing to
 * context data, debug callbacks, interests, state retrieval and transition subscriptions. Every
 * method returns void and takes a ContextManagerPendingResult first, so outcomes come back through
 * that callback. ContextManagerServiceStub numbers the methods 1 to 11 in declaration order.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.contextmanager.debug.DebugListener;
import com.android.cts.gms.contextmanager.statestream.internal.RetrieveStateFilter;
import com.android.cts.gms.contextmanager.statestream.internal.TransitionFilterImpl;
import com.android.cts.gms.contextmanager.statestream.internal.TransitionListener;
import com.google.android.contextmanager.interest.InterestImpl;

public interface ContextManagerService2 extends IInterface {

	/**
	 * Code 1; the batch is sent with a presence flag, so null can arrive.
	 */
	void writeContextBatch(com.android.cts.gms.contextmanager.internal.ContextManagerPendingResult contextManagerPendingResult, String accountName, String clientName, String clientPackageName, WriteBatchImpl writeBatchImpl) throws RemoteException;

	/**
	 * Code 2; either filter may be null, independently of the other.
	 */
	void queryContextData(com.android.cts.gms.contextmanager.internal.ContextManagerPendingResult contextManagerPendingResult, String accountName, String clientName, String clientPackageName, ContextDataFilterImpl contextDataFilterImpl, RelationFilterImpl relationFilterImpl) throws RemoteException;

	/**
	 * Code 3; the layout of code 2 plus the listener binder.
	 */
	void subscribeContextData(com.android.cts.gms.contextmanager.internal.ContextManagerPendingResult contextManagerPendingResult, String accountName, String clientName, String clientPackageName, ContextDataFilterImpl contextDataFilterImpl, RelationFilterImpl relationFilterImpl, ContextListener contextListener) throws RemoteException;

	/**
	 * Code 4; sends the three names and the listener.
	 */
	void unsubscribeEvents(com.android.cts.gms.contextmanager.internal.ContextManagerPendingResult contextManagerPendingResult, String accountName, String clientName, String clientPackageName, ContextListener contextListener) throws RemoteException;

	/**
	 * Code 5; this and code 6 carry only the package name, with no account or client name.
	 */
	void registerCallback(com.android.cts.gms.contextmanager.internal.ContextManagerPendingResult contextManagerPendingResult, String clientPackageName, DebugListener debugListener) throws RemoteException;

	/**
	 * Code 6; same arguments as registerCallback.
	 */
	void unregisterCallback(com.android.cts.gms.contextmanager.internal.ContextManagerPendingResult contextManagerPendingResult, String clientPackageName, DebugListener debugListener) throws RemoteException;

	/**
	 * Code 7; the interest may be null.
	 */
	void addInterest(com.android.cts.gms.contextmanager.internal.ContextManagerPendingResult contextManagerPendingResult, String accountName, String clientName, String clientPackageName, InterestImpl interestImpl) throws RemoteException;

	/**
	 * Code 8; carries nothing beyond the three names.
	 */
	void removeInterest(com.android.cts.gms.contextmanager.internal.ContextManagerPendingResult contextManagerPendingResult, String accountName, String clientName, String clientPackageName) throws RemoteException;

	/**
	 * Code 9; the filter may be null.
	 */
	void retrieveState(com.android.cts.gms.contextmanager.internal.ContextManagerPendingResult contextManagerPendingResult, String accountName, String clientName, String clientPackageName, RetrieveStateFilter retrieveStateFilter) throws RemoteException;

	/**
	 * Code 10; unsubscribeTransitions, code 11, sends only the listener and not the filter.
	 */
	void subscribeTransitions(com.android.cts.gms.contextmanager.internal.ContextManagerPendingResult contextManagerPendingResult, String accountName, String clientName, String clientPackageName, TransitionFilterImpl transitionFilterImpl, TransitionListener transitionListener) throws RemoteException;

	void unsubscribeTransitions(com.android.cts.gms.contextmanager.internal.ContextManagerPendingResult contextManagerPendingResult, String accountName, String clientName, String clientPackageName, TransitionListener transitionListener) throws RemoteException;
}
