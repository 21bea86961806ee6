package com.google.android.location.copresence.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.location.copresence.CopresenceSettings;
import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.android.location.copresence.server.ServerTaskFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The copresence settings of the device's accounts: whether each account has copresence on (kept
 * in StoredSettings), the settings the server last answered, and the listeners that hear an
 * account turned on or off. Used by the helper, the controller, the service's runnables, the push
 * handler and the directive handler.
 */
public final class SettingsStore {
    private static SettingsStore instance;
    public final Context context;
    /** copresence's connection to location reporting's service. */
    public final ReportingClient syncHelper;
    public final SettingsProvider provider;
    /** Reloads the stored settings when location reporting's settings change. */
    public final BroadcastReceiver settingsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            storedSettings.load(context, null);
        }
    };
    private final ArrayList listeners = new ArrayList();
    /** The settings that the server last answered, by account name. */
    public final HashMap<String, CopresenceSettings> settingsCache = new HashMap<String, CopresenceSettings>();
    public final StoredSettings storedSettings;
    public final UploadStates uploadStates = new UploadStates();
    /** The accounts that have copresence on. */
    public final AccountSettings accountSettings = new AccountSettings();
    public final StateTracker stateTracker = new StateTracker();
    public final ServerTaskFactory serverTasks;

    private SettingsStore(Context context) {
        this.context = context;
        this.storedSettings = new StoredSettings(context);
        this.serverTasks = ServerTaskFactory.getInstance(context);
        this.syncHelper = new ReportingClient(context, null);
        this.provider = SettingsProvider.getInstance(context);
    }

    public static synchronized SettingsStore getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsStore(context);
        }
        return instance;
    }

    public final void addListener(TokenListenerCallbacks listener) {
        synchronized (this.listeners) {
            if (!this.listeners.contains(listener)) {
                this.listeners.add(listener);
            }
        }
    }

    public final boolean isEnabled(AccountInfo account) {
        return account != null && this.storedSettings.isEnabled(account.account.name);
    }

    /** The accounts that have copresence on. */
    public final Set getEnabledAccounts() {
        return this.accountSettings.accounts;
    }

    /**
     * Turns copresence on or off for the account, keeps it, and tells the listeners when the
     * account's state changed.
     */
    public final void setEnabled(AccountInfo account, boolean enabled) {
        String name = account.account.name;
        boolean changed = this.storedSettings.isEnabled(name) != enabled || !this.storedSettings.settingsByAccount.containsKey(name);
        this.storedSettings.settingsByAccount.put(name, Boolean.valueOf(enabled));
        this.storedSettings.save();
        CopresenceSettings cached = this.settingsCache.get(name);
        if (cached != null) {
            cached.enabled = enabled;
        }
        if (enabled) {
            this.accountSettings.accounts.add(account);
        } else {
            this.accountSettings.accounts.remove(account);
        }
        if (changed) {
            ArrayList copy;
            synchronized (this.listeners) {
                copy = new ArrayList(this.listeners);
            }
            Iterator it = copy.iterator();
            while (it.hasNext()) {
                ((TokenListenerCallbacks) it.next()).onSyncStateChanged(account, enabled);
            }
        }
    }

    /** The accounts that have copresence on. */
    public static final class AccountSettings {
        public final Set accounts = new HashSet();
    }

    /** The accounts whose location upload state was updated, by name. */
    public static final class UploadStates {
        public final HashMap<String, AccountInfo> states = new HashMap<String, AccountInfo>();

        public final void update(AccountInfo account) {
            this.states.put(account.account.name, account);
        }
    }

    /**
     * The state of an account's copresence: 0 while it is on, 2507 while the user turned it off,
     * 2506 while it was never set.
     */
    public final class StateTracker {
        public final SettingsState getState(AccountInfo account) {
            if (account == null) {
                return null;
            }
            String name = account.account.name;
            if (!storedSettings.settingsByAccount.containsKey(name)) {
                return new SettingsState(2506);
            }
            return new SettingsState(storedSettings.isEnabled(name) ? 0 : 2507);
        }
    }
}
