/*
 * Binder contract for Fit history: reading, inserting and deleting data, sync info, statistics and
 * raw reads, each a void call taking one request object.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.fitness.request.DataDeleteRequest;
import com.android.cts.gms.fitness.request.DataInsertRequest;
import com.android.cts.gms.fitness.request.DataReadRequest;
import com.android.cts.gms.fitness.request.GetSyncInfoRequest;
import com.android.cts.gms.fitness.request.ReadRawRequest;
import com.android.cts.gms.fitness.request.ReadStatsRequest;

/**
 * GoogleFitHistoryApiStub dispatches codes 1 to 6 as readData, insertData, deleteData,
 * getSyncInfo, readStats and readRaw, an order that differs from the one declared here.
 */
public interface GoogleFitHistoryApi extends IInterface {
    void deleteData(DataDeleteRequest dataDeleteRequest) throws RemoteException;

    void getSyncInfo(GetSyncInfoRequest getSyncInfoRequest) throws RemoteException;

    void insertData(DataInsertRequest dataInsertRequest) throws RemoteException;

    void readData(DataReadRequest dataReadRequest) throws RemoteException;

    void readRaw(ReadRawRequest readRawRequest) throws RemoteException;

    void readStats(ReadStatsRequest readStatsRequest) throws RemoteException;
}
