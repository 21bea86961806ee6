/*
 * Call that sends the requested opt-in value to the copresence service, with
 * CopresenceResultCallbacks.forStatus routing the reply back to this call. When no service is
 * bound, the call fails at once with status 13 instead.
 */
package com.android.cts.gms.location.copresence;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.copresence.internal.CopresenceClientImpl;
import com.android.cts.gms.location.copresence.internal.CopresenceResultCallbacks;
import com.android.cts.gms.location.internal.LocationClient;

final class SetOptInCall extends OptInCall {
    final boolean optIn;

    SetOptInCall(GoogleApiClient apiClient, boolean optIn) {
        super(apiClient);
        this.optIn = optIn;
    }

    @Override
    protected final void doExecute(ApiClient apiClient) throws RemoteException {
        CopresenceClientImpl copresenceClient = ((LocationClient) apiClient).copresenceClient;
        boolean optIn = this.optIn;
        if (copresenceClient.getService() == null) {
            fail(new Status(13));
        } else {
            copresenceClient.getService().setOptIn(optIn, CopresenceResultCallbacks.forStatus(this));
        }
    }
}
