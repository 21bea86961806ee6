package com.google.android.location.copresence.settings;

import android.os.RemoteException;

import com.android.cts.gms.location.copresence.CopresenceSettings;
import com.android.cts.gms.location.copresence.internal.CopresenceCallbacks;
import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.android.location.copresence.server.ServerTaskListener;
import com.google.android.location.copresence.server.ServerTaskOwner;

/**
 * Answers a client's settings update once the server did: the settings the server answered are
 * kept for the account, the account is turned on or off as asked, and the client gets them (status
 * 0), or the server's error.
 */
public final class SettingsUpdateCallback implements ServerTaskListener {
    private final SettingsStore store;
    private final CopresenceCallbacks callback;
    private final boolean enabled;

    public SettingsUpdateCallback(SettingsStore store, CopresenceCallbacks callback, boolean enabled) {
        this.store = store;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final void onTaskSucceeded(ServerTaskOwner task, Object result) {
        AccountInfo account = task.getRequest();
        CopresenceSettings settings = (CopresenceSettings) result;
        // A null answer keeps the settings cached before.
        if (settings != null) {
            this.store.settingsCache.put(account.account.name, settings);
        }
        // Caching first means setEnabled also writes the enabled flag into these new settings, and
        // the account is switched even when the server sent none.
        this.store.setEnabled(account, this.enabled);
        send(0, settings);
    }

    @Override
    public final void onTaskFailed(ServerTaskOwner task, int statusError) {
        // The server's error code goes to the client unchanged, with no settings.
        send(statusError, null);
    }

    private void send(int statusCode, CopresenceSettings settings) {
        if (this.callback != null) {
            try {
                this.callback.onSettings(statusCode, settings);
            } catch (RemoteException e) {
            }
        }
    }
}
