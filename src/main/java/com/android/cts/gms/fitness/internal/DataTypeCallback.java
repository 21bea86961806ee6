/*
 * Callback contract through which a DataTypeResult is delivered back across a binder boundary.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.DataTypeResult;

public interface DataTypeCallback extends IInterface {
    void onDataTypeResult(DataTypeResult dataTypeResult) throws RemoteException;
}
