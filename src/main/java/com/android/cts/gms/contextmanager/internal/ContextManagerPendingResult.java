/*
 * Callbacks through which the service reports an outcome: a bare status, a state count with a
 * timestamp, context and relation data holders, or a committed batch.
 * ContextManagerPendingResultStub maps them to codes 1, 4, 2 and 3.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;

public interface ContextManagerPendingResult extends IInterface {

	void onResult(Status status) throws RemoteException;

	void onStateResult(Status status, int count, long timestamp) throws RemoteException;

	void onDataResult(Status status, DataHolder contextData, DataHolder relationData) throws RemoteException;

	void onBatchResult(Status status, WriteBatchImpl writeBatchImpl) throws RemoteException;
}
