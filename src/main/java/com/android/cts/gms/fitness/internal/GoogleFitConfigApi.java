/*
 * Binder contract for Fit configuration: creating and reading data types and disabling Fit, each a
 * void call taking one request.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.fitness.request.DataTypeCreateRequest;
import com.android.cts.gms.fitness.request.DataTypeReadRequest;
import com.android.cts.gms.fitness.request.DisableFitRequest;

public interface GoogleFitConfigApi extends IInterface {
    void createDataType(DataTypeCreateRequest dataTypeCreateRequest) throws RemoteException;

    /**
     * Sent as transaction code 22, not 3, by both the proxy and the stub.
     */
    void disableFit(DisableFitRequest disableFitRequest) throws RemoteException;

    void readDataType(DataTypeReadRequest dataTypeReadRequest) throws RemoteException;
}
