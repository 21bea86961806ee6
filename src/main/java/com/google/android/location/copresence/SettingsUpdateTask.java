/*
 * A Runnable that applies an enabled or disabled copresence setting through
 * SettingsUpdater.update, bound to the helper's context, and reports the outcome to the callback:
 * status 0 when update returns true, 13 otherwise; a null callback only gets a log line.
 */
package com.google.android.location.copresence;

import com.android.cts.gms.location.copresence.internal.CopresenceCallbacks;
import com.google.android.location.copresence.settings.SettingsUpdater;

public final class SettingsUpdateTask implements Runnable {
    final CopresenceHelper helper;
    final boolean enabled;
    final CopresenceCallbacks callback;

    public SettingsUpdateTask(CopresenceHelper copresenceHelper, boolean enabled, CopresenceCallbacks callback) {
        this.helper = copresenceHelper;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final void run() {
        CopresenceHelper.sendStatus(this.callback, SettingsUpdater.getInstance(this.helper.context).update(this.enabled, null, 0L) ? 0 : 13);
    }
}
