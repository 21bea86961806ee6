/*
 * Lets PhenotypeInitializer run a ClearRequest in process and then read its outcome: the callback
 * is handed to the request, and the caller reads the status field afterwards.
 */
package com.android.cts.gms.phenotype;

import android.os.IBinder;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.phenotype.client.PhenotypeCallbacks;

// Records the status delivered through onDone; every other callback is unsupported.
final class StatusCallback implements PhenotypeCallbacks {
    /**
     * Stays null until onDone runs, so a caller that reads it earlier sees null.
     */
    Status status;

    StatusCallback() {
        this.status = null;
    }

    /**
     * This method, every callback other than onDone, and asBinder all throw, so a request that
     * answers through another method fails at once instead of leaving status null.
     */
    @Override
    public final void onAck(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onFailure(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onDone(Status status) {
        this.status = status;
    }

    @Override
    public final void onConfigurations(Status status, Configurations configurations) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onCleared(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onExperimentTokens(Status status, ExperimentTokens experimentTokens) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final IBinder asBinder() {
        throw new UnsupportedOperationException();
    }
}
