/*
 * Reports the copresence toggle on the manager's thread: whether it is enabled, plus the toggle
 * time stored in ToggleState's preferences.
 */
package com.google.android.location.copresence.service;

import android.os.RemoteException;

import com.android.cts.gms.location.copresence.internal.CopresenceCallbacks;
import com.google.android.location.copresence.CopresenceHelper;
import com.google.android.location.copresence.settings.ToggleState;

final class GetToggleStateRunnable implements Runnable {
    final CopresenceCallbacks callback;
    final CopresenceServiceImpl owner;

    GetToggleStateRunnable(CopresenceServiceImpl copresenceServiceImpl, CopresenceCallbacks copresenceCallbacks) {
        this.owner = copresenceServiceImpl;
        this.callback = copresenceCallbacks;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CopresenceHelper helper = this.owner.settingsManager;
        CopresenceCallbacks callback = this.callback;
        ToggleState toggleState = new ToggleState(helper.context);
        try {
            // The status is always 0, and a missing TOGGLE_TIME_MILLIS entry gives 0; a
            // RemoteException is dropped.
            callback.onChange(0, toggleState.isEnabled(), toggleState.getPreferences().getLong("TOGGLE_TIME_MILLIS", 0L));
        } catch (RemoteException e) {
        }
    }
}
