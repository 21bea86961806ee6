package com.android.cts.gms.usagereporting.a;

import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Ends a listener change. After the old listener is removed the new one, if any, is stored in the
 * client and added; the call ends with the status of the last step.
 */
final class AddOptInOptionsListenerCallbacks extends UsageReportingCallbacksAdapter {
    private final UsageReportingService service;
    private final AddOptInOptionsListenerCall call;
    private final AtomicReference<ListenerWrapper> listenerRef;
    private final ListenerWrapper newWrapper;

    AddOptInOptionsListenerCallbacks(UsageReportingService service,
            AddOptInOptionsListenerCall call, AtomicReference<ListenerWrapper> listenerRef,
            ListenerWrapper newWrapper) {
        this.service = service;
        this.call = call;
        this.listenerRef = listenerRef;
        this.newWrapper = newWrapper;
    }

    @Override
    public final void onAddOptInOptionsListener(Status status) {
        // This object is passed to addOptInOptionsListener, so the add's answer ends the call
        // here.
        call.setResult(status);
    }

    @Override
    public final void onRemoveOptInOptionsListener(Status status) {
        // Cleared first, so a failed remove or an absent new listener leaves none stored.
        listenerRef.set(null);
        if (!status.isSuccess() || newWrapper == null) {
            call.setResult(status);
            return;
        }
        // Stored before the add and kept even if the add then fails.
        listenerRef.set(newWrapper);
        try {
            service.addOptInOptionsListener(newWrapper, this);
        } catch (RemoteException e) {
            // The add never reached the service, so the call ends with INTERNAL_ERROR.
            call.setResult(Status.INTERNAL_ERROR);
        }
    }
}
