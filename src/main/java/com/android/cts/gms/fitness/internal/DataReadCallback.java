/*
 * Binder interface through which a DataReadResult is handed back to a caller.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.DataReadResult;

public interface DataReadCallback extends IInterface {
    void onResult(DataReadResult result) throws RemoteException;
}
