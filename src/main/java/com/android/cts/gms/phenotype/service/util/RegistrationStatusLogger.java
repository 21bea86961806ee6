/*
 * Implements PhenotypeCallbacks so that only registration acknowledgements are handled. onAck logs
 * the status under the PhenotypeDebugService tag while the debug flag is on. Every other callback,
 * and asBinder, throws UnsupportedOperationException, so this logger suits only requests that
 * report through onAck.
 */
package com.android.cts.gms.phenotype.service.util;

import android.os.IBinder;
import android.util.Log;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.phenotype.Configurations;
import com.android.cts.gms.phenotype.ExperimentTokens;
import com.android.cts.gms.phenotype.client.PhenotypeCallbacks;
import com.android.cts.gms.phenotype.flags.CoreFlags;

final class RegistrationStatusLogger implements PhenotypeCallbacks {
    RegistrationStatusLogger() {
    }

    @Override
    public final void onAck(Status status) {
        // The flag is checked on each ack, so turning it off also silences later acks.
        if (((Boolean) CoreFlags.debug.get()).booleanValue()) {
            Log.d("PhenotypeDebugService", "Registration finished: " + status.getStatus());
        }
    }

    @Override
    public final void onDone(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onExperimentTokens(Status status, ExperimentTokens experimentTokens) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onCleared(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onConfigurations(Status status, Configurations configurations) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onFailure(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final IBinder asBinder() {
        // asBinder throws as well, so this object cannot be handed across a binder.
        throw new UnsupportedOperationException();
    }
}
