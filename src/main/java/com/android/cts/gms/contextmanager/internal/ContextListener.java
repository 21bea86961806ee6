/*
 * Binder interface for pushing single ContextData and Relation items to a listener;
 * ContextListenerStub and ContextListenerProxy map the two methods to transaction codes 1 and 2.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.contextmanager.ContextData;
import com.android.cts.gms.contextmanager.Relation;

public interface ContextListener extends IInterface {

	void onContextData(ContextData contextData) throws RemoteException;

	void onRelation(Relation relation) throws RemoteException;

}
