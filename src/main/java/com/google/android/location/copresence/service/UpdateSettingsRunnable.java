/*
 * Applies a settings change for one account on the manager's thread by starting an
 * UpdateSettingsTask against the server. It first answers 3 when ConfigValues.isSettingB is false,
 * 2505 when the account is unknown, and 13 when the account's tracked state does not allow the
 * change. The server task's outcome reaches the caller through a SettingsUpdateCallback.
 */
package com.google.android.location.copresence.service;

import android.util.Log;
import com.android.cts.gms.location.copresence.CopresenceSettings;
import com.android.cts.gms.location.copresence.internal.CopresenceCallbacks;
import com.google.android.location.copresence.CopresenceHelper;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.android.location.copresence.config.ConfigValues;
import com.google.android.location.copresence.server.ServerTaskFactory;
import com.google.android.location.copresence.server.UpdateSettingsTask;
import com.google.android.location.copresence.settings.SettingsState;
import com.google.android.location.copresence.settings.SettingsStore;
import com.google.android.location.copresence.settings.SettingsUpdateCallback;

final class UpdateSettingsRunnable implements Runnable {
    final String accountName;
    final CopresenceCallbacks callback;
    final CopresenceServiceImpl owner;
    final CopresenceSettings settings;

    UpdateSettingsRunnable(CopresenceServiceImpl copresenceServiceImpl, String str, CopresenceSettings copresenceSettings, CopresenceCallbacks copresenceCallbacks) {
        this.owner = copresenceServiceImpl;
        this.accountName = str;
        this.settings = copresenceSettings;
        this.callback = copresenceCallbacks;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CopresenceHelper helper = this.owner.settingsManager;
        String accountName = this.accountName;
        CopresenceSettings settings = this.settings;
        CopresenceCallbacks callback = this.callback;
        // Without a callback nothing can be reported, so no update starts.
        if (callback != null) {
            if (!ConfigValues.isSettingB()) {
                CopresenceHelper.sendSettings(callback, 3, null);
                return;
            }
            helper.accountsManager.verifyThread();
            AccountInfo account = helper.getAccount(accountName);
            if (account != null) {
                SettingsStore settingsStore = helper.controller.settingsManager;
                // An update is wanted when the request turns copresence off.
                boolean wantsUpdate = settings.optInInitialized && !settings.enabled;
                SettingsState state = settingsStore.stateTracker.getState(account);
                // With no tracked state, the request falls through to status 13.
                if (state != null) {
                    // State codes 2506 and 2507 still accept a change even when the state is not
                    // enabled.
                    boolean inTransition = state.statusCode == 2507 || state.statusCode == 2506;
                    // For example, a state that is not enabled with code 2506 proceeds; one that
                    // is not enabled, has another code and receives an enable request gets 13.
                    if (state.isEnabled() || inTransition || wantsUpdate) {
                        // The update callback gets the requested end state: on only when
                        // optInInitialized and enabled are both set, so an uninitialized request
                        // counts as off.
                        boolean enabled = settings.optInInitialized && settings.enabled;
                        SettingsUpdateCallback updateCallback = new SettingsUpdateCallback(settingsStore, callback, enabled);
                        ServerTaskFactory taskFactory = settingsStore.serverTasks;
                        // The method returns right after execute, so the callback is answered by
                        // the task, not here.
                        new UpdateSettingsTask(taskFactory.context, taskFactory.logger, account, settings, updateCallback).execute();
                        return;
                    }
                }
                if (CopresenceLog.isLoggable(Log.ERROR)) {
                    CopresenceLog.logError("CopresenceSettingsManager: "
                            + String.format("Copresence not available in the current state for account: %s",
                            CopresenceLog.redact(account.account.name)));
                }
                CopresenceHelper.sendSettings(callback, 13, null);
                return;
            }
            CopresenceHelper.sendSettings(callback, 2505, null);
        }
    }
}
