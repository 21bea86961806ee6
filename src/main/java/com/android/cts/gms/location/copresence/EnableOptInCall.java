/*
 * API call that turns copresence on for the calling package by sending settings with the enabled
 * flag to the remote service. doExecute takes the copresence client from the LocationClient and
 * either delivers a status code at once or issues setSettings. The setSettings reply is routed
 * back to this call through EnabledSettingsCallback.
 */
package com.android.cts.gms.location.copresence;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.location.copresence.internal.CopresenceClientImpl;
import com.android.cts.gms.location.copresence.internal.CopresenceResultCallbacks;
import com.android.cts.gms.location.copresence.internal.EnabledSettingsCallback;
import com.android.cts.gms.location.internal.LocationClient;

final class EnableOptInCall extends OptInResultCall {
    final boolean enable;

    EnableOptInCall(GoogleApiClient apiClient, boolean enable) {
        super(apiClient);
        // Always enables, whatever value is passed in.
        this.enable = true;
    }

    @Override
    protected final void doExecute(ApiClient apiClient) throws RemoteException {
        // The cast requires the ApiClient to be a LocationClient; any other type throws
        // ClassCastException. When its copresence client is null, nothing is sent and no status is
        // delivered here.
        CopresenceClientImpl copresenceClient = ((LocationClient) apiClient).copresenceClient;
        if (copresenceClient != null) {
            boolean enable = this.enable;
            if (copresenceClient.getService() == null) {
                // Without a bound service the call gets status 13 at once. Without a package name
                // it gets status 5 instead.
                CopresenceClientImpl.deliverStatus(this, 13);
            } else if (copresenceClient.packageName == null) {
                CopresenceClientImpl.deliverStatus(this, 5);
            } else {
                EnabledSettingsCallback enabledSettingsCallback = new EnabledSettingsCallback(this);
                CopresenceSettings copresenceSettings = CopresenceSettings.withEnabled(enable);
                copresenceClient.getService().setSettings(copresenceClient.packageName, copresenceSettings, CopresenceResultCallbacks.forSettings(enabledSettingsCallback));
            }
        }
    }
}
