/*
 * Call that asks the copresence service for its opt-in state by registering a change callback
 * built around this call. createFailedResult supplies a FailedResult, so a failed query reads as
 * not opted in with no retry delay.
 */
package com.android.cts.gms.location.copresence;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiMethodImpl;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.copresence.internal.CopresenceClientImpl;
import com.android.cts.gms.location.copresence.internal.CopresenceResultCallbacks;
import com.android.cts.gms.location.internal.LocationClient;

final class GetOptInStatusCall extends ApiMethodImpl {
    public GetOptInStatusCall(GoogleApiClient apiClient) {
        super(CopresenceApi.clientKey, apiClient);
    }

    @Override
    protected final void doExecute(ApiClient apiClient) throws RemoteException {
        // The cast requires a LocationClient; any other ApiClient type throws ClassCastException.
        CopresenceClientImpl copresenceClient = ((LocationClient) apiClient).copresenceClient;
        // If the copresence client is null, no result is delivered; a null service fails the call
        // with status 13, as EnableOptInCall does.
        if (copresenceClient != null) {
            if (copresenceClient.getService() == null) {
                fail(new Status(13));
            } else {
                // This call is handed to forChange, so the callback it builds refers back to it
                // when the service answers.
                copresenceClient.getService().registerCallbacks(CopresenceResultCallbacks.forChange(this));
            }
        }
    }

    @Override
    protected final ApiResult createFailedResult(Status status) {
        return new FailedResult(this, status);
    }
}
