/*
 * Reports a request's outcome to a client's StatusCallback. On success the result is cast to
 * Status and sent unchanged. On failure the error is logged, and a DataStoreException becomes
 * Status(5008) while any other throwable becomes Status.INTERNAL_ERROR. Both paths go through
 * sendStatus.
 */
package com.android.cts.gms.fitness.concurrent;

import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.fitness.internal.StatusCallback;
import com.android.cts.gms.fitness.logging.FitnessLog;
import com.android.cts.gms.fitness.store.DataStoreException;
import com.google.common.util.concurrent.FutureCallback;

public final class StatusFutureCallback implements FutureCallback {
    private final StatusCallback callback;

    public StatusFutureCallback(StatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        sendStatus((Status) obj);
    }

    @Override
    public final void onFailure(Throwable th) {
        FitnessLog.logErrorWithError(th, "Unhandled exception on request");
        // A subclass of DataStoreException also matches this instanceof test and gets the 5008
        // status.
        if (th instanceof DataStoreException) {
            sendStatus(new Status(5008));
        } else {
            sendStatus(Status.INTERNAL_ERROR);
        }
    }

    /**
     * A RemoteException while delivering is logged with the status and swallowed, so neither
     * callback method throws it.
     */
    private void sendStatus(Status status) {
        try {
            callback.onStatus(status);
        } catch (RemoteException e) {
            FitnessLog.logErrorWithError(e, "Couldn't send callback to client for %s", status);
        }
    }
}
