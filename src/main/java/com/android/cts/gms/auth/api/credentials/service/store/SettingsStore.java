package com.android.cts.gms.auth.api.credentials.service.store;

import android.content.SharedPreferences;

import com.android.cts.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The credential settings kept on the device, per account id and, for app settings, per app.
 * Account settings (first-time use, storage, auto sign-in) are on until turned off; app settings
 * (never save) are off until set. The tasks run on the executor, which runs them in the caller's
 * thread, so their results can be read as soon as execute returns.
 */
public final class SettingsStore {
    public final Executor executor;
    public final AccountIdResolver accountIdResolver;
    final SharedPreferences preferences;

    SettingsStore(SharedPreferences preferences, AccountIdResolver accountIdResolver) {
        this.preferences = Preconditions.checkNotNull(preferences);
        this.accountIdResolver = Preconditions.checkNotNull(accountIdResolver);
        // Runs each task on the caller's thread, so a task's write is done when execute returns.
        this.executor = Runnable::run;
    }

    static String key(String accountId, String appUrl, String name) {
        // key("42", null, "isStorageEnabled") gives "42||isStorageEnabled", and app "x" gives
        // "42|x|isStorageEnabled". A null appUrl and an empty one give the same key.
        return accountId + "|" + (appUrl == null ? "" : appUrl) + "|" + name;
    }

    private String resolve(String accountName) throws SettingsException {
        try {
            return accountIdResolver.getAccountId(accountName);
        } catch (AccountIdException e) {
            throw new SettingsException("failed to resolve account id", e);
        }
    }

    /** Whether the account is one whose settings this store can keep. */
    public boolean hasAccount(String accountName) throws SettingsException {
        // Returns true whenever the id resolves. A failure throws rather than returning false.
        resolve(accountName);
        return true;
    }

    public boolean getBoolean(String accountName, String name) throws SettingsException {
        String value = preferences.getString(key(resolve(accountName), null, name), null);
        // An unset value reads as true. Any stored text other than "true" (in any case) reads as
        // false.
        return value == null || Boolean.parseBoolean(value);
    }

    public boolean getAppBoolean(String accountName, String appUrl, String name)
            throws SettingsException {
        // An unset value reads as false, since parseBoolean(null) is false.
        return Boolean.parseBoolean(
                preferences.getString(key(resolve(accountName), appUrl, name), null));
    }

    public void setSetting(String accountName, String name, String value) throws SettingsException {
        executor.execute(new SetSettingTask(this, resolve(accountName), null, name, value));
    }

    public boolean isEnabled(String accountName) throws SettingsException {
        return getBoolean(accountName, "isStorageEnabled");
    }

    public boolean isDisabled(String accountName) throws SettingsException {
        return !isEnabled(accountName);
    }

    /** The apps of the account that have settings of their own. */
    public List<String> getAutoSignInSettings(String accountName) throws SettingsException {
        // Lists only apps whose isNeverSave value is stored as true.
        return appsWith(resolve(accountName), "isNeverSave");
    }

    List<String> appsWith(String accountId, String name) {
        List<String> apps = new ArrayList<>();
        String prefix = accountId + "|";
        String suffix = "|" + name;
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            String key = entry.getKey();
            // With prefix "42|" and suffix "|isNeverSave", key "42|app|isNeverSave" yields "app".
            // The account-level key "42||isNeverSave" yields "" and is skipped.
            if (key.startsWith(prefix) && key.endsWith(suffix)
                    && Boolean.parseBoolean(String.valueOf(entry.getValue()))) {
                String app = key.substring(prefix.length(), key.length() - suffix.length());
                if (!app.isEmpty()) {
                    apps.add(app);
                }
            }
        }
        return apps;
    }
}
