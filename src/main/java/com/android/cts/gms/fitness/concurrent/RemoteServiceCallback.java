/*
 * Delivers a connected remote service to onConnected and funnels both failure kinds into onError.
 * A failed connection is logged and sent to onError. A RemoteException thrown from inside
 * onConnected is caught, logged and sent there too, so subclasses handle one error path. Other
 * exceptions from onConnected propagate.
 */
package com.android.cts.gms.fitness.concurrent;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.fitness.logging.FitnessLog;
import com.google.common.util.concurrent.FutureCallback;

public abstract class RemoteServiceCallback implements FutureCallback {
    @Override
    public final void onSuccess(Object obj) {
        // A result that is not an IInterface throws ClassCastException here, before the try, so
        // onError is not called for it.
        IInterface service = (IInterface) obj;
        try {
            onConnected(service);
        } catch (RemoteException e) {
            FitnessLog.logErrorWithError(e, "Couldn't talk to remote service");
            onError();
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        FitnessLog.logErrorWithError(th, "Failed to connect to remote service");
        onError();
    }

    public abstract void onError();

    public abstract void onConnected(IInterface iInterface) throws RemoteException;
}
