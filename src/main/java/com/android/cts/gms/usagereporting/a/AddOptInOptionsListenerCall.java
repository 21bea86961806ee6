/*
 * Call that registers or clears the opt-in change listener held in the service client's
 * listenerRef. doExecute wraps the caller's callback through listenerClient.registerListener. It
 * then builds an AddOptInOptionsListenerCallbacks that shares listenerRef, the new wrapper and
 * this call, and finally calls the service, whose reply goes to that callbacks object.
 */
package com.android.cts.gms.usagereporting.a;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ListenerHolder;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.usagereporting.OptInOptionsChangeCallback;
import com.android.cts.gms.usagereporting.UsageReportingCall;

final class AddOptInOptionsListenerCall extends UsageReportingCall {
    final UsageReportingClientImpl impl;
    final OptInOptionsChangeCallback listener;
    final ApiClient2 listenerClient;

    AddOptInOptionsListenerCall(UsageReportingClientImpl impl, ApiClient2 client, OptInOptionsChangeCallback optInOptionsChangeCallback, ApiClient2 apiClient2) {
        super(client);
        this.impl = impl;
        this.listener = optInOptionsChangeCallback;
        this.listenerClient = apiClient2;
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        // A failure result is the Status itself, so add and remove results carry no extra data.
        return status;
    }

    @Override
    protected final void doExecute(ApiClient apiClient) throws RemoteException {
        ListenerHolder registerListener;
        UsageReportingServiceClient client = (UsageReportingServiceClient) apiClient;
        // A null callback means there is no new listener. If none is registered either, the call
        // simply succeeds.
        if (this.listener == null) {
            registerListener = null;
        } else {
            registerListener = this.listenerClient.registerListener(this.listener);
        }
        ListenerWrapper newWrapper = registerListener == null ? null : new ListenerWrapper(registerListener);
        AddOptInOptionsListenerCallbacks addOptInOptionsListenerCallbacks = new AddOptInOptionsListenerCallbacks((UsageReportingService) client.getService(), this, client.listenerRef, newWrapper);
        // A listener that is already registered gets removed; otherwise the new one is registered.
        ListenerWrapper listenerWrapper = client.listenerRef.get();
        if (listenerWrapper != null) {
            ((UsageReportingService) client.getService()).removeOptInOptionsListener(listenerWrapper, addOptInOptionsListenerCallbacks);
        } else if (newWrapper == null) {
            // There is nothing to remove and nothing to add, so the call finishes at once without
            // contacting the service.
            setResult(Status.SUCCESS);
        } else {
            // The wrapper is stored before the remote add, so any later call reading listenerRef
            // sees it as the registered listener.
            client.listenerRef.set(newWrapper);
            ((UsageReportingService) client.getService()).addOptInOptionsListener(newWrapper, addOptInOptionsListenerCallbacks);
        }
    }
}
