/*
 * Carries an opt-in choice from setOptIn to the helper's thread, where a SettingsUpdateTask
 * receives it together with the callback.
 */
package com.google.android.location.copresence.service;

import com.android.cts.gms.location.copresence.internal.CopresenceCallbacks;
import com.google.android.location.copresence.CopresenceHelper;
import com.google.android.location.copresence.SettingsUpdateTask;

final class SetEnabledRunnable implements Runnable {
    final CopresenceCallbacks callback;
    final boolean enabled;
    final CopresenceServiceImpl owner;

    SetEnabledRunnable(CopresenceServiceImpl copresenceServiceImpl, boolean accepted, CopresenceCallbacks copresenceCallbacks) {
        this.owner = copresenceServiceImpl;
        // The binder argument accepted is stored unchanged as enabled.
        this.enabled = accepted;
        this.callback = copresenceCallbacks;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CopresenceHelper helper = this.owner.settingsManager;
        boolean enabled = this.enabled;
        CopresenceCallbacks callback = this.callback;
        helper.accountsManager.post(new SettingsUpdateTask(helper, enabled, callback), null);
    }
}
