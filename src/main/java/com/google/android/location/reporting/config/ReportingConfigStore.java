package com.google.android.location.reporting.config;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.location.util.AccountsHelper;
import com.google.android.location.util.MerchantStore;

/**
 * The per-account state of location reporting, kept in shared preferences under keys that begin
 * with the account name. Writers hold LOCK.
 */
public final class ReportingConfigStore implements ConfigGetter {
  public static final Object LOCK = new Object();
  private static ReportingConfigStore instance;

  public final MerchantStore accounts;
  private final SharedPreferences prefs;
  private final Context context;

  private ReportingConfigStore(Context context) {
    this.context = context;
    this.accounts = new AccountsHelper(context);
    this.prefs = context.getSharedPreferences("ULR_USER_PREFS", Context.MODE_PRIVATE);
  }

  public static synchronized ReportingConfigStore getInstance(Context context) {
    if (instance == null || instance.context != context.getApplicationContext()) {
      instance = new ReportingConfigStore(context.getApplicationContext());
    }
    return instance;
  }

  /** The account's stored setting: 1 on, -1 turned off, 0 never set. */
  public int getSetting(Account account, String name) {
    String key = account.name + ":" + name;
    return !prefs.contains(key) ? 0 : prefs.getBoolean(key, false) ? 1 : -1;
  }

  public AccountConfig getAccountConfig(Account account) {
    return new AccountConfig(account, getSetting(account, "reportingEnabled") > 0,
        getSetting(account, "historyEnabled") > 0, getSetting(account, "authVerified") > 0,
        getSetting(account, "dirty") > 0);
  }

  @Override
  public AccountConfig getConfig(Account account) {
    return getAccountConfig(account);
  }

  /** The reporting state of every Google account on the device. */
  public ReportingConfig getReportingConfig() {
    java.util.List<AccountConfig> configs = new java.util.ArrayList<AccountConfig>();
    for (Account account : accounts.getAccounts()) {
      configs.add(getAccountConfig(account));
    }
    return new ReportingConfig(configs);
  }

  /** Stores the settings that are given (a null one stays) and marks the account dirty. */
  public void setSettings(Account account, Boolean reportingEnabled, Boolean historyEnabled) {
    SharedPreferences.Editor editor = prefs.edit().putBoolean(account.name + ":dirty", true);
    if (reportingEnabled != null) {
      editor.putBoolean(account.name + ":reportingEnabled", reportingEnabled);
    }
    if (historyEnabled != null) {
      editor.putBoolean(account.name + ":historyEnabled", historyEnabled);
    }
    editor.commit();
  }

  /** Forgets what is stored for accounts that are no longer on the device. */
  public void refresh() {
    java.util.Set<String> names = new java.util.HashSet<String>();
    for (Account account : accounts.getAccounts()) {
      names.add(account.name + ":");
    }
    SharedPreferences.Editor editor = prefs.edit();
    for (String key : prefs.getAll().keySet()) {
      int colon = key.lastIndexOf(':');
      if (colon >= 0 && !names.contains(key.substring(0, colon + 1))) {
        editor.remove(key);
      }
    }
    editor.commit();
  }

  /**
   * Forgets what the server verified for the account and marks it dirty, so that it is verified
   * and synced again; its reporting and history settings stay.
   */
  public void resetAccount(Account account) {
    prefs.edit().remove(account.name + ":authVerified").putBoolean(account.name + ":dirty", true)
        .apply();
  }
}
