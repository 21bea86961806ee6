package com.android.cts.gms.auth.api.credentials.service.store;

import com.google.ac.messages.ContactDetail;
import com.google.ac.messages.Settings2;

/**
 * Writes a settings message into an account's settings: enabled is saving, visible is auto
 * sign-in, and each item is an app (text) with its never-save choice (flag).
 */
public final class SettingsUpdate implements Runnable {
    private final SettingsStore store;
    private final String accountId;
    private final Settings2 settings;

    public SettingsUpdate(SettingsStore store, String accountId, Settings2 settings) {
        this.store = store;
        this.accountId = accountId;
        this.settings = settings;
    }

    @Override
    public void run() {
        // A null field leaves that setting as stored; only present fields are written.
        if (settings.enabled != null) {
            new SetSettingTask(store, accountId, null, "isStorageEnabled",
                    settings.enabled.toString()).run();
        }
        if (settings.visible != null) {
            new SetSettingTask(store, accountId, null, "isAutoSignInEnabled",
                    settings.visible.toString()).run();
        }
        if (settings.items != null) {
            for (ContactDetail item : settings.items) {
                // Items without text are skipped. A false or null flag removes the app's
                // never-save entry instead of storing false.
                if (item.text == null) {
                    continue;
                }
                if (Boolean.TRUE.equals(item.flag)) {
                    new SetSettingTask(store, accountId, item.text, "isNeverSave", "true").run();
                } else {
                    new UnsetSettingTask(store, accountId, item.text, "isNeverSave").run();
                }
            }
        }
    }
}
