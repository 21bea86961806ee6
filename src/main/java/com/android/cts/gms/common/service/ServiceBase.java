package com.android.cts.gms.common.service;

import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.api.Status;

/**
 * An intent service that runs, for each start, the next operation of its queue. An operation that
 * throws is told so through onStatus: with the code of a ServiceException, else an internal error.
 */
public abstract class ServiceBase extends ServiceContext {
    private final String name;
    private final OperationQueue queue;

    public ServiceBase(String name, OperationQueue queue) {
        super(name);
        this.name = name;
        this.queue = queue;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Each start takes one operation; a start with nothing queued only logs a warning.
        ServiceOperation operation = queue.poll();
        if (operation == null) {
            Log.w(name, "No operation queued for " + intent);
            return;
        }
        try {
            operation.execute(this);
        } catch (Exception e) {
            // A ServiceException may also come thrown past a run step that declares none.
            Log.e(name, "Operation " + operation.getClass().getSimpleName() + " failed", e);
            // Reporting has its own guard, so a failing status callback is logged and does not
            // escape handleIntent.
            try {
                // Any other exception is reported as Status.INTERNAL_ERROR, and its message is
                // dropped.
                operation.onStatus(e instanceof ServiceException
                        ? new Status(((ServiceException) e).statusCode, e.getMessage())
                        : Status.INTERNAL_ERROR);
            } catch (RemoteException | RuntimeException e2) {
                Log.w(name, "Could not report the failure", e2);
            }
        }
    }
}
