/*
 * Registers an internal status listener on the manager's thread and reports the outcome to the
 * caller's callbacks.
 */
package com.google.android.location.copresence.service;

import com.android.cts.gms.location.copresence.internal.CopresenceCallbacks;
import com.android.cts.gms.location.copresence.internal.IInternalStatusListener;
import com.google.android.location.copresence.CopresenceHelper;
import com.google.android.location.copresence.status.StatusListenerRegistry;

final class CheckEnabledRunnable implements Runnable {
    final CopresenceCallbacks callback;
    final CopresenceServiceImpl owner;
    final IInternalStatusListener request;

    CheckEnabledRunnable(CopresenceServiceImpl copresenceServiceImpl, IInternalStatusListener statusListener, CopresenceCallbacks copresenceCallbacks) {
        this.owner = copresenceServiceImpl;
        this.request = statusListener;
        this.callback = copresenceCallbacks;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CopresenceHelper helper = this.owner.settingsManager;
        IInternalStatusListener statusListener = this.request;
        // Status 0 reports a successful registration and 13 a refused one. The callback is passed
        // on without the null check that the batch and settings runnables make.
        CopresenceHelper.sendStatus(this.callback, StatusListenerRegistry.register(statusListener) ? 0 : 13);
    }
}
