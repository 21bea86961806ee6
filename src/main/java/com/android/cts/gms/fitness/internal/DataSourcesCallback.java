/*
 * Binder interface through which a DataSourcesResult is delivered to a caller's callback.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.DataSourcesResult;

public interface DataSourcesCallback extends IInterface {
    void onResult(DataSourcesResult result) throws RemoteException;
}
