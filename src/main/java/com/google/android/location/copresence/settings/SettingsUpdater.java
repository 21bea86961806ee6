package com.google.android.location.copresence.settings;

import android.content.Context;

import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.android.location.copresence.accounts.AccountLookup;

import java.util.Iterator;

/**
 * Turns copresence on or off: the device's toggle, and the named account or, with no name, every
 * account on the device. A change older than the toggle's last one is refused.
 */
public final class SettingsUpdater {
    private static SettingsUpdater instance;
    private final Context context;

    private SettingsUpdater(Context context) {
        this.context = context;
    }

    public static synchronized SettingsUpdater getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsUpdater(context);
        }
        return instance;
    }

    /** True once applied; a time of 0 means now. */
    public final boolean update(boolean enabled, String accountName, long timeMillis) {
        ToggleState toggle = new ToggleState(this.context);
        // A caller-given time is kept as is, so a stale change can be refused.
        long time = timeMillis == 0L ? System.currentTimeMillis() : timeMillis;
        // Equal times are accepted and only strictly older ones refused; with no toggle time
        // stored, the limit is 0.
        if (time < toggle.getPreferences().getLong("TOGGLE_TIME_MILLIS", 0L)) {
            return false;
        }
        AccountLookup lookup = AccountLookup.getInstance(this.context);
        SettingsStore store = SettingsStore.getInstance(this.context);
        if (accountName != null) {
            AccountInfo account = lookup.getAccountByName(accountName);
            if (account == null) {
                // An unknown account changes nothing, the toggle included.
                return false;
            }
            store.setEnabled(account, enabled);
        } else {
            Iterator it = lookup.accounts.iterator();
            while (it.hasNext()) {
                store.setEnabled((AccountInfo) it.next(), enabled);
            }
        }
        // The toggle takes the new time only after the accounts changed, so a refused update
        // leaves it as it was.
        toggle.set(enabled, time);
        return true;
    }

    /**
     * Forgets every account's setting and the toggle (a push from the server that resets them):
     * accounts that had copresence on are turned off first, so the listeners hear it.
     */
    public final void reset() {
        SettingsStore store = SettingsStore.getInstance(this.context);
        // toArray copies the set, because setEnabled(false) removes from it during the loop.
        for (Object account : store.getEnabledAccounts().toArray()) {
            store.setEnabled((AccountInfo) account, false);
        }
        // Cleared after the turn-off, so every account reads as never set (2506) again.
        store.storedSettings.settingsByAccount.clear();
        store.storedSettings.save();
        store.settingsCache.clear();
        // Clearing the toggle drops its time, so the next update is measured against 0 again.
        new ToggleState(this.context).getPreferences().edit().clear().apply();
    }

    /**
     * Turns copresence on for each account whose setting was never made; true when one was.
     */
    public final boolean optInUndecided() {
        SettingsStore store = SettingsStore.getInstance(this.context);
        boolean optedIn = false;
        Iterator it = AccountLookup.getInstance(this.context).accounts.iterator();
        while (it.hasNext()) {
            AccountInfo account = (AccountInfo) it.next();
            // Only accounts with no stored setting are turned on, so an account the user turned
            // off stays off.
            if (!store.storedSettings.settingsByAccount.containsKey(account.account.name)) {
                store.setEnabled(account, true);
                optedIn = true;
            }
        }
        return optedIn;
    }
}
