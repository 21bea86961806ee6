package com.android.cts.gms.common.service;

import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;

/**
 * One piece of work queued for a ServiceBase, run on the service's worker thread. The files name
 * its run step execute, onServiceReady, perform or runOnService, and its failure report onStatus,
 * onFailure or onError: each name hands on to the next, so an operation overrides whichever one
 * it uses.
 */
public interface ServiceOperation {
    /** Runs the operation in the service that took it from the queue. */
    default void execute(ServiceContext context) throws RemoteException {
        // Calls run execute, then onServiceReady, then perform, then runOnService; an operation
        // that overrides none of them fails here, and ServiceBase reports that as an internal
        // error.
        onServiceReady(context);
    }

    default void onServiceReady(ServiceContext context) throws RemoteException {
        perform(context);
    }

    default void perform(ServiceContext context) throws RemoteException {
        runOnService(context);
    }

    default void runOnService(ServiceContext context) throws RemoteException {
        throw new UnsupportedOperationException(getClass().getName() + " has no run step");
    }

    /** Reports that the operation failed with the given status. */
    default void onStatus(Status status) throws RemoteException {
        // Reports run onStatus, then onFailure, then onError; an operation that overrides none of
        // them drops the report.
        onFailure(status);
    }

    default void onFailure(Status status) throws RemoteException {
        onError(status);
    }

    default void onError(Status status) throws RemoteException {
    }
}
