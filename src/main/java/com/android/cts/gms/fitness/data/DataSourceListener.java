/*
 * Binder callback contract through which a peer hands a listener one DataPoint per call.
 */
package com.android.cts.gms.fitness.data;

import android.os.IInterface;
import android.os.RemoteException;

public interface DataSourceListener extends IInterface {
    void onDataPoint(DataPoint obj) throws RemoteException;
}
